// Stand-in for the banner slider library (ss.com.bannerslider) written for this app
// (only the members the app calls).
package ss.com.bannerslider.event;

/** Told which slide was clicked. */
public interface OnSlideClickListener {
    void onSlideClick(int position);
}

// Stand-in for the banner slider library (ss.com.bannerslider) written for this app
// (only the members the app calls).
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/** Supplies the slides shown by a Slider. */
public abstract class SliderAdapter {
    public SliderAdapter() {
    }

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}

// Stand-in for the banner slider library (ss.com.bannerslider) written for this app
// (only the members the app calls).
package ss.com.bannerslider;

import android.widget.ImageView;

/** Loads slide images; the app supplies the implementation through Slider.imageLoadingService. */
public interface ImageLoadingService {
    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}

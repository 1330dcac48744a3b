// Stand-in for the banner slider library (ss.com.bannerslider) written for this app
// (only the members the app calls).
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

/** Holds one slide's ImageView and loads images into it through Slider.imageLoadingService. */
public class ImageSlideViewHolder {
    public ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String url, int placeHolder, int error) {
        Slider.imageLoadingService.loadImage(url, placeHolder, error, imageView);
    }

    public void bindImageSlide(int imageResourceId) {
        Slider.imageLoadingService.loadImage(imageResourceId, imageView);
    }
}

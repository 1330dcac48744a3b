/*
 * Adapts the banner slider's image loading to Picasso: each call gets Picasso from the stored
 * context and loads either a bundled resource or a remote URL into the slide's view.
 */
package app.slider;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * The banner slider's image loader: loads each slide's image into its view with Picasso.
 */
public class SliderImageLoader implements ImageLoadingService
{
    public Context context;

    public SliderImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.with(context).load(resource).into(imageView);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        // The placeholder shows while the URL loads, and the error drawable replaces it if the
        // load fails; both are resource ids.
        Picasso.with(context).load(url).placeholder(placeHolder).error(errorDrawable).into(imageView);
    }
}

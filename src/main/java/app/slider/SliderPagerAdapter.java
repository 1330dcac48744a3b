/*
 * Feeds banner images to the slider. It shows one page per slide, loaded from its URL with loading
 * and error drawables, or two error-image pages when there are no slides yet.
 */
package app.slider;

import android.content.Context;

import com.briberio.nagarpalika.R;
import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;
import com.briberio.nagarpalika.data.network.response.SliderResponse;

import java.util.List;

public class SliderPagerAdapter extends SliderAdapter {

    public List<SliderResponse> slides;

    public SliderPagerAdapter(Context context, List<SliderResponse> slides) {
        this.slides = slides;
    }

    @Override
    public int getItemCount() {
        if (slides != null && slides.size() > 0)
            return slides.size();
        // two placeholder pages while there are no slides
        return 2;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder view) {

        // With slides null or empty the count is 2, so only positions 0 and 1 reach the else
        // branch, and each gets the error drawable alone.
        if (slides != null && slides.size() > 0)
            view.bindImageSlide(
                    slides.get(position)
                            .getImageUrl()
                            .toString(),
                    R.drawable.loading,
                    R.drawable.error);

        else if (slides == null || position == 0 || position == 1)
            view.bindImageSlide(R.drawable.error);
    }
}

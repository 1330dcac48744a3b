// Stand-in for the banner slider library (ss.com.bannerslider) written for this app
// (only the members the app calls).
package ss.com.bannerslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/** A ViewPager of image slides that can advance by itself on a timer. */
public class Slider extends FrameLayout {
    public static ImageLoadingService imageLoadingService;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSlideClickListener slideClickListener;
    private int interval;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            if (interval > 0) {
                handler.postDelayed(this, interval);
            }
        }
    };

    /**
     * The attrs here go only to FrameLayout and no slide indicators are added. The library's
     * Slider reads its styling from XML attributes and shows indicators.
     */
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(SliderAdapter adapter) {
        pager.setAdapter(adapter == null ? null : new SlidePagerAdapter(adapter));
    }

    public void setInterval(int milliseconds) {
        handler.removeCallbacks(advance);
        interval = milliseconds;
        if (interval > 0 && isAttachedToWindow()) {
            handler.postDelayed(advance, interval);
        }
    }

    public void setOnSlideClickListener(OnSlideClickListener l) {
        slideClickListener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(advance);
        if (interval > 0) {
            handler.postDelayed(advance, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    /** One ImageView per slide, bound by the app's SliderAdapter. */
    private final class SlidePagerAdapter extends PagerAdapter {
        private final SliderAdapter adapter;

        SlidePagerAdapter(SliderAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (slideClickListener != null) {
                    slideClickListener.onSlideClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

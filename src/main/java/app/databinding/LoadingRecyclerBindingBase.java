/*
 * Holds two Lottie animation views and a RecyclerView taken from the inflated layout and passes
 * the local field count up to ViewDataBinding. No variables or setters are declared here; any
 * binding logic belongs to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingRecyclerBindingBase extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView networkLostAnimation;

    public final RecyclerView recyclerView;

    public LoadingRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView loadingAnimation, LottieAnimationView networkLostAnimation, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.networkLostAnimation = networkLostAnimation;
        this.recyclerView = recyclerView;
    }
}

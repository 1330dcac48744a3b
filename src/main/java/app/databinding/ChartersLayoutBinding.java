/*
 * Binds the charters list screen's layout. The constructor maps the root and three id-tagged views
 * into slots, then hands the loading animation, network-lost animation and recycler to the base.
 * It then tags the root with this binding and requests a first rebind. With no variables to bind,
 * a rebind only clears the dirty flag, and hasPendingBindings reports whether one is still
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.nagarpalika.R;

public class ChartersLayoutBinding extends LoadingRecyclerBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3. Slot 0 is the root layout, which gives the count of 4 passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_charter_activity, 1);
        sViewsWithIds.put(R.id.anim_charter_loading, 2);
        sViewsWithIds.put(R.id.anim_charter_network_lost, 3);
    }

    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 1. Any nonzero
     * value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public ChartersLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChartersLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order: loading (2), network lost (3), recycler
        // (1).
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2],
                (LottieAnimationView) bindings[3], (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be found from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field is assigned, because requestRebind may schedule
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables to bind, so a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since this layout declares no variables.
        return false;
    }
}

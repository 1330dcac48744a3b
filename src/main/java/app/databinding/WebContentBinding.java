/*
 * Binding for a layout with a single WebView and no variables: the constructor maps one view,
 * hands it to the base class and requests a first pass, which only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class WebContentBinding extends WebBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public WebContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The WebView is the only mapped view, at index 0, found without an id table.
        super(bindingComponent, root, 0
            , (WebView) mapBindings(bindingComponent, root, 1, null, sViewsWithIds)[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }
}

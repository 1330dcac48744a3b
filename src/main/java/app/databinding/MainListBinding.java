/*
 * Binds a screen holding a toolbar, a RecyclerView and a floating action button inside a
 * coordinator layout, and passes those three views to its base class. It declares no variables:
 * setVariable refuses every id and executeBindings only clears the dirty bits, so the binding's
 * role is to hand out view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.briberio.nagarpalika.R;

public class MainListBinding extends RecyclerListBinding {

    /**
     * The three views with ids sit at indices 1 to 3; index 0 is the root coordinator layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.memberRecyclerView, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onFieldChange((com.briberio.nagarpalika.data.local.entity.MainFormModel) object, fieldId);
        }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true, so a rebind is scheduled; any other field id is
     * ignored.
     */
    private boolean onFieldChange(com.briberio.nagarpalika.data.local.entity.MainFormModel MainForm, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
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
            // 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public MainListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives room for one observed object, which onFieldChange expects at
        // slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

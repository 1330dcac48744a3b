/*
 * Binds one charter to a card. setCharter and setHandler store their value, set a dirty bit and
 * request a rebind; executeBindings later copies the charter's title, description and creation
 * date into the text views. The card and the action view each get a ClickListenerAdapter that
 * calls back into handleClick, which hands the current charter to the current handler. Dirty bits
 * are 0x1 for the handler, 0x2 for the charter and 0x4 for a full invalidation, and they are read
 * and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickListenerAdapter;

public class CharterItemBinding extends CharterBinding implements ClickListenerAdapter.OnItemClickListener {

    /**
     * No view is looked up by id, so mapBindings gets null for the id table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView actionView;
    /**
     * Built once in the constructor and attached only on a pass with bit 0x4; it reads mHandler
     * when the click happens, so replacing the handler needs no rebind.
     */
    public final android.view.View.OnClickListener cardClickListener;
    public final android.view.View.OnClickListener actionClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.briberio.nagarpalika.data.network.response.CharterResponse charter = mCharter;
        // model.title
        java.lang.String modelTitle = null;
        // model.createdAt
        java.lang.String modelCreatedAt = null;
        // model.description
        java.lang.String modelDescription = null;

        // 0x6 matches a new charter (0x2) or a full invalidation (0x4); a handler-only change
        // (0x1) reads nothing. With a null charter the three strings stay null and the views are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (charter != null) {
                    // read model.title
                    modelTitle = charter.getTitle();
                    // read model.createdAt
                    modelCreatedAt = charter.getCreatedAt();
                    // read model.description
                    modelDescription = charter.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, modelCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        // Only a full invalidation attaches the listeners; the constructor's invalidateAll makes
        // the first pass do it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
            this.actionView.setOnClickListener(actionClickListener);
        }
    }

    /**
     * Source id 1 comes from cardClickListener and 2 from actionClickListener; with no handler set
     * the click is ignored, and a null charter is passed on as null.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // both the card (1) and the action view (2) report the charter to the handler
        switch(sourceId) {
            case 1: {
                app.charter.CharterClickListener handler = mHandler;
                com.briberio.nagarpalika.data.network.response.CharterResponse charter = mCharter;
                if (handler != null) {
                    handler.onCharterClick(charter);
                }
                break;
            }
            case 2: {
                app.charter.CharterClickListener handler = mHandler;
                com.briberio.nagarpalika.data.network.response.CharterResponse charter = mCharter;
                if (handler != null) {
                    handler.onCharterClick(charter);
                }
                break;
            }
        }
    }

    /**
     * Bit 0x1 is in neither bind mask, so this only stores the handler and reports binding id 22;
     * clicks pick it up directly.
     */
    @Override
    public void setHandler(@Nullable app.charter.CharterClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Sets 0x2, so the next pass rereads all three text fields; the charter is not observed, so
     * changes to its fields show only after another setCharter or invalidateAll.
     */
    @Override
    public void setCharter(@Nullable com.briberio.nagarpalika.data.network.response.CharterResponse Charter) {
        this.mCharter = Charter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Maps five views under the root: 0 card, 1 title, 2 creation date, 3 description, 4 action
     * view.
     */
    public CharterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CharterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.createdAtText.setTag(null);
        this.descriptionText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[4];
        this.actionView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values handleClick switches on.
        cardClickListener = new ClickListenerAdapter(this, 1);
        actionClickListener = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 22) {
            setHandler((app.charter.CharterClickListener) variable);
            return true;
        }
        if (variableId == 13) {
            setCharter((com.briberio.nagarpalika.data.network.response.CharterResponse) variable);
            return true;
        }
        return false;
    }
}

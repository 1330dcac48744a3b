/*
 * Shows a NoticeResponse's title, description and creation time in three text views beside a
 * timeline view. setNotice stores the object, sets dirty bit 1 and requests a rebind.
 * executeBindings then takes the bits and sets all three texts together, and invalidateAll
 * supplies bit 2. The notice is not observed, so edits inside a NoticeResponse that is already set
 * show only after setNotice is called again or the row is invalidated.
 */
package app.databinding;

import static androidx.databinding.library.R.id.dataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.github.vipulasri.timelineview.TimelineView;
import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.NoticeResponse;

public class NoticeRowBindingImpl extends NoticeRowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The timeline view has no binding expression, so it is found by its id and placed in slot
        // 4 of the bindings array.
        sViewsWithIds.put(R.id.timeline_row_notice, 4);
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public NoticeRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoticeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the notice is a plain object. bindings[0] is the root layout, 1
        // title, 2 created-at, 3 description and 4 timeline.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (TimelineView) bindings[4]
                , (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.createdAtText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(dataBinding, this);
        // Sets the flags to 2, replacing the -1 above, so the first pass fills all three texts.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and reset happen together under the lock, so a setNotice made during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String noticeTitle = null;
        String noticeCreatedAt = null;
        String noticeDescription = null;
        NoticeResponse notice = this.notice;
        // Mask 3 covers both a new notice (1) and invalidation (2). All three fields are read at
        // once because they share one bit.
        if ((dirtyFlags & 3L) != 0L) {
            // A null notice leaves all three texts null, which clears them on the views.
            if (notice != null) {
                noticeTitle = notice.getTitle();
                noticeDescription = notice.getDescription();
                noticeCreatedAt = notice.getCreatedAt();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.createdAtText, noticeCreatedAt);
            TextViewBindingAdapter.setText(this.descriptionText, noticeDescription);
            TextViewBindingAdapter.setText(this.titleText, noticeTitle);
        }

    }

    @Override
    public void setNotice(@Nullable NoticeResponse notice) {
        this.notice = notice;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 17 is the id that setVariable accepts for the notice.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 17) {
            setNotice((com.briberio.nagarpalika.data.network.response.NoticeResponse) variable);
            return true;
        }
        return false;
    }
}

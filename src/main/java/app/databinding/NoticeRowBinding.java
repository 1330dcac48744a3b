/*
 * Abstract base for a notice row binding: it holds the three text views, the timeline view and the
 * NoticeResponse being shown, and leaves setNotice and the binding work to its subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.briberio.nagarpalika.data.network.response.NoticeResponse;

public abstract class NoticeRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView createdAtText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final TimelineView timelineView;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Written by setNotice in the subclass and read on each binding pass; null leaves the texts
     * empty.
     */
    @Nullable
    public NoticeResponse notice;

    public NoticeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView createdAtText
            , @NonNull AppCompatTextView descriptionText, @NonNull TimelineView timelineView
            , @NonNull AppCompatTextView titleText) {
        // _localFieldCount is the number of observable fields the subclass registers;
        // NoticeRowBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.createdAtText = createdAtText;
        this.descriptionText = descriptionText;
        this.timelineView = timelineView;
        this.titleText = titleText;
    }

    public abstract void setNotice(NoticeResponse notice);
}

/*
 * Abstract base for a charter list item binding: it keeps the title, description and creation-date
 * text views handed in by a subclass constructor, and declares setters for the charter shown and
 * the click handler. A subclass fills the views from mCharter and routes clicks to mHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CharterBinding extends ViewDataBinding {

    public CharterBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView createdAtText
        , @NonNull TextView descriptionText
        , @NonNull TextView titleText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAtText = createdAtText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    }

    @NonNull
    public final TextView createdAtText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    public abstract void setHandler(@Nullable app.charter.CharterClickListener handler);
    public abstract void setCharter(@Nullable com.briberio.nagarpalika.data.network.response.CharterResponse charter);
    /**
     * Read on every bind pass and again on every click, so after a setCharter the next click
     * reports the new charter.
     */
    public com.briberio.nagarpalika.data.network.response.CharterResponse mCharter;
    public app.charter.CharterClickListener mHandler;


}

/*
 * Abstract binding base for a row that shows a MainFormModel: the constructor keeps the row's
 * title, subtitle, icon and count text views as final fields. A subclass supplies setMainForm.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a MainFormModel row with title, subtitle, icon and count texts. Implementations
 * keep the model in mMainForm.
 */
public abstract class MainFormRowBindingBase extends ViewDataBinding {

    public MainFormRowBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView titleText
        , @NonNull TextView subtitleText
        , @NonNull TextView iconText
        , @NonNull TextView countText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconText = iconText;
    this.countText = countText;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final TextView countText;
    /**
     * Marked nullable, so an implementation has to handle a row bound with no model.
     */
    public abstract void setMainForm(@Nullable com.briberio.nagarpalika.data.local.entity.MainFormModel mainForm);
    /**
     * Public and not final, so code outside the binding can read or replace it; it holds null
     * until set.
     */
    public com.briberio.nagarpalika.data.local.entity.MainFormModel mMainForm;


}

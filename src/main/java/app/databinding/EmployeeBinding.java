/*
 * Abstract base for an employee card binding: it keeps the avatar image and the name, designation,
 * email and contact text views, and declares setEmployee for the employee a subclass shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EmployeeBinding extends ViewDataBinding {

    public EmployeeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline guideline
        , @NonNull ImageView avatarImage
        , @NonNull TextView designationText
        , @NonNull TextView emailText
        , @NonNull TextView nameText
        , @NonNull TextView contactText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.designationText = designationText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.contactText = contactText;
    }

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView designationText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contactText;
    /**
     * A null employee is accepted; the subclass then clears every text view.
     */
    public abstract void setEmployee(@Nullable com.briberio.nagarpalika.data.network.response.EmployeeResponse employee);
    /**
     * The employee last passed to setEmployee; the subclass reads it on each bind pass.
     */
    public com.briberio.nagarpalika.data.network.response.EmployeeResponse mEmployee;


}

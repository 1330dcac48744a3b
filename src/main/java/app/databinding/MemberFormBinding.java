/*
 * Abstract base for the member entry form binding: it keeps the save and cancel buttons, four
 * input layouts and five edit fields passed in by a subclass constructor, and declares setModel
 * for the member being edited. A subclass fills the edit fields from mModel and writes typed text
 * back into it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MemberFormBinding extends ViewDataBinding {

    public MemberFormBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button cancelButton
        , @NonNull Button saveButton
        , @NonNull TextInputLayout labelInputName
        , @NonNull TextInputLayout labelMemberEducation
        , @NonNull TextInputLayout labelMemberOccupation
        , @NonNull TextInputLayout labelMemberRelation
        , @NonNull EditText dateOfBirthEdit
        , @NonNull TextInputEditText educationEdit
        , @NonNull TextInputEditText occupationEdit
        , @NonNull TextInputEditText relationEdit
        , @NonNull TextInputEditText nameEdit
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.labelInputName = labelInputName;
    this.labelMemberEducation = labelMemberEducation;
    this.labelMemberOccupation = labelMemberOccupation;
    this.labelMemberRelation = labelMemberRelation;
    // Date of birth is a plain EditText; the other four inputs are Material TextInputEditText
    // fields.
    this.dateOfBirthEdit = dateOfBirthEdit;
    this.educationEdit = educationEdit;
    this.occupationEdit = occupationEdit;
    this.relationEdit = relationEdit;
    this.nameEdit = nameEdit;
    }

    /**
     * No binding shown here attaches listeners to the buttons; they are reached through these
     * public fields.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextInputLayout labelInputName;
    @NonNull
    public final TextInputLayout labelMemberEducation;
    @NonNull
    public final TextInputLayout labelMemberOccupation;
    @NonNull
    public final TextInputLayout labelMemberRelation;
    @NonNull
    public final EditText dateOfBirthEdit;
    @NonNull
    public final TextInputEditText educationEdit;
    @NonNull
    public final TextInputEditText occupationEdit;
    @NonNull
    public final TextInputEditText relationEdit;
    @NonNull
    public final TextInputEditText nameEdit;
    public abstract void setModel(@Nullable com.briberio.nagarpalika.data.local.entity.MemberEntryModel model);
    /**
     * The member being edited; the subclass's inverse listeners write into whichever model this
     * holds when text changes, and do nothing while it is null.
     */
    public com.briberio.nagarpalika.data.local.entity.MemberEntryModel mModel;


}

/*
 * Declares the view references and MainFormModel variable of a three-field form with a save
 * button, and leaves setMainForm to the subclass that binds the fields both ways. The constructor
 * stores the views it receives and hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainFormBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.textfield.TextInputLayout houseNumberLayout;
    /**
     * Read by the subclass's watchers and by executeBindings. Assign it through setMainForm so
     * that change tracking and a rebind follow.
     */
    public com.briberio.nagarpalika.data.local.entity.MainFormModel mainForm;
    public final com.google.android.material.textfield.TextInputLayout mainMemberLayout;
    public final com.google.android.material.textfield.TextInputLayout totalMemberLayout;
    public final com.google.android.material.textfield.TextInputEditText houseNumberInput;
    public final com.google.android.material.textfield.TextInputEditText mainMemberInput;
    public final com.google.android.material.textfield.TextInputEditText totalMemberInput;

    public MainFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton saveButton
        , com.google.android.material.textfield.TextInputLayout houseNumberLayout
        , com.google.android.material.textfield.TextInputLayout mainMemberLayout
        , com.google.android.material.textfield.TextInputLayout totalMemberLayout
        , com.google.android.material.textfield.TextInputEditText houseNumberInput
        , com.google.android.material.textfield.TextInputEditText mainMemberInput
        , com.google.android.material.textfield.TextInputEditText totalMemberInput
    ) {
        // MainFormFieldsBinding passes 1, which is the slot setMainForm uses to observe the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.houseNumberLayout = houseNumberLayout;
        this.mainMemberLayout = mainMemberLayout;
        this.totalMemberLayout = totalMemberLayout;
        this.houseNumberInput = houseNumberInput;
        this.mainMemberInput = mainMemberInput;
        this.totalMemberInput = totalMemberInput;
    }

    /**
     * The subclass registers the model for change tracking, marks a dirty bit and requests a
     * rebind.
     */
    public abstract void setMainForm(com.briberio.nagarpalika.data.local.entity.MainFormModel mainForm);
}

/*
 * Keeps three text inputs and the house number, main member and total member properties of a
 * MainFormModel in step both ways. setMainForm observes the model in local field slot 0. Its
 * property changes come back through onFieldChange and onChangeMainForm as one dirty bit per
 * property, and executeBindings reads and writes only the matching input. The first full pass also
 * attaches one watcher per input, which passes every edit to the model's setter. Dirty bits are
 * read and cleared under the object lock, so changes made during a pass schedule another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;

public class MainFormFieldsBinding extends MainFormBinding {

    /**
     * Slots 4 to 7 hold the id-only views: three input layouts and the save button. Slot 0 is the
     * root and slots 1 to 3 are the bound inputs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelInputHouseNo, 4);
        sViewsWithIds.put(R.id.labelInputMainMember, 5);
        sViewsWithIds.put(R.id.labelInputTotalMemb, 6);
        sViewsWithIds.put(R.id.btnSaveMainForm, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener houseNumberWatcher = new InverseBindingListener() {
        // Runs on each edit of houseNumberInput once attached. The model is looked up at edit
        // time, and the edit is dropped while mainForm is null.
        @Override
        public void onChange() {
            // Writes the edited text back through mainForm.setHouseNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(houseNumberInput);
            // mainForm != null
            boolean mainFormJavaLangObjectNull = false;
            // mainForm
            com.briberio.nagarpalika.data.local.entity.MainFormModel mainForm = MainFormFieldsBinding.this.mainForm;

            mainFormJavaLangObjectNull = (mainForm) != (null);
            if (mainFormJavaLangObjectNull) {

                // Goes through the setter rather than a field. If the model then reports id 6, bit
                // 0x2 is set and the same text comes back through executeBindings.
                mainForm.setHouseNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same as houseNumberWatcher, for mainMemberInput and setMainMember.
     */
    public InverseBindingListener mainMemberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back through mainForm.setMainMember
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mainMemberInput);
            // mainForm != null
            boolean mainFormJavaLangObjectNull = false;
            // mainForm
            com.briberio.nagarpalika.data.local.entity.MainFormModel mainForm = MainFormFieldsBinding.this.mainForm;

            mainFormJavaLangObjectNull = (mainForm) != (null);
            if (mainFormJavaLangObjectNull) {

                mainForm.setMainMember(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same again, for totalMemberInput and setTotalMember.
     */
    public InverseBindingListener totalMemberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back through mainForm.setTotalMember
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(totalMemberInput);
            // mainForm != null
            boolean mainFormJavaLangObjectNull = false;
            // mainForm
            com.briberio.nagarpalika.data.local.entity.MainFormModel mainForm = MainFormFieldsBinding.this.mainForm;

            mainFormJavaLangObjectNull = (mainForm) != (null);
            if (mainFormJavaLangObjectNull) {

                mainForm.setTotalMember(((java.lang.String) callbackArg_0));
            }
        }
    };

    public MainFormFieldsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MainFormFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed slot that setMainForm uses for mainForm.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings matched on the three inputs.
        this.houseNumberInput.setTag(null);
        this.mainMemberInput.setTag(null);
        this.totalMemberInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because the scheduled pass reads those fields.
        invalidateAll();
    }
    /**
     * Bit 0x10 is in the 0x13, 0x15 and 0x19 masks and on its own selects the watcher block, so
     * the next pass fills every input and attaches the watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMainForm(MainFormModel MainForm) {
        // Runs before the field is assigned, with local field id 0, the only case
        // onFieldChange(int, Object, int) handles.
        updateRegistration(0, MainForm);
        // Bit 0x1 is in every input mask, so a new model, including null, refreshes all three
        // inputs.
        this.mainForm = MainForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setMainForm. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainForm(fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property ids to bits: 0, the whole object, to 0x1; 6 to houseNumber 0x2; 10
     * to mainMember 0x4; 24 to totalMember 0x8. True tells the base class to schedule a rebind,
     * and unknown ids return false.
     */
    public final boolean onChangeMainForm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one lock, so a change that arrives mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briberio.nagarpalika.data.local.entity.MainFormModel mainForm = this.mainForm;
        java.lang.String mainFormMainMember = null;
        java.lang.String mainFormTotalMember = null;
        java.lang.String mainFormHouseNumber = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is the model, mainMember and full-rebind bits. For example, if an edit makes
            // the model report id 10, bit 0x4 is set: 0x4 & 0x15 is 4, while 0x4 & 0x19 and 0x4 &
            // 0x13 are 0, so only mainMemberInput is read and written.
            if ((dirtyFlags & 0x15L) != 0) {
                    // A null model leaves the text null.
                    if (mainForm != null) {
                        // read mainForm.mainMember
                        mainFormMainMember = mainForm.getMainMember();
                    }
            }
            // 0x19 covers the model, totalMember and full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (mainForm != null) {
                        // read mainForm.totalMember
                        mainFormTotalMember = mainForm.getTotalMember();
                    }
            }
            // 0x13 covers the model, houseNumber and full-rebind bits.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (mainForm != null) {
                        // read mainForm.houseNumber
                        mainFormHouseNumber = mainForm.getHouseNumber();
                    }
            }
        }
        // setText skips text equal to what the input shows, so an edit echoed back through the
        // model does not rewrite the field.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.houseNumberInput, mainFormHouseNumber);
        }
        // Watchers are attached only on a full rebind, after the house number text is set and
        // before the other two, so those two first writes can reach their watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.houseNumberInput, null, null, null, houseNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mainMemberInput, null, null, null, mainMemberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.totalMemberInput, null, null, null, totalMemberWatcher);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mainMemberInput, mainFormMainMember);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.totalMemberInput, mainFormTotalMember);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainForm
        flag 1 (0x2L): mainForm.houseNumber
        flag 2 (0x4L): mainForm.mainMember
        flag 3 (0x8L): mainForm.totalMember
        flag 4 (0x10L): null
    flag mapping end*/

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 20 is the only variable. Other ids return false.
        if (variableId == 20) {
            setMainForm((com.briberio.nagarpalika.data.local.entity.MainFormModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Two-way binds a member entry form to a member model. setModel registers the model for
 * observation and marks it dirty; executeBindings copies name, date of birth, occupation,
 * education and relation into the edit fields, and on a full invalidation attaches a text watcher
 * to each field. When the user types, that field's inverse listener writes the text into the model
 * through its setter. If the model then reports the change, onFieldChange marks that field's bit
 * and the next pass sets the text again. Bits: 0x1 model, one bit per field, 0x40 full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briberio.nagarpalika.R;

public class MemberEntryFormBinding extends MemberFormBinding {

    /**
     * Labels and the save and cancel buttons are found by id at indices 6 to 11; the root and the
     * five edit fields are found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.labelInputName, 6);
        sViewsWithIds.put(R.id.labelMemberOccupation, 7);
        sViewsWithIds.put(R.id.labelMemberRelation, 8);
        sViewsWithIds.put(R.id.labelMemberEducation, 9);
        sViewsWithIds.put(R.id.btnMemberSave, 10);
        sViewsWithIds.put(R.id.btnMemberCancel, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs after each text change in dateOfBirthEdit once the watcher is attached; with no model
     * set the typed text is dropped, otherwise it is stored as is, empty text included.
     */
    public androidx.databinding.InverseBindingListener dateOfBirthListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dateOfBirth
            //         is model.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirthEdit);
            // localize variables for thread safety
            com.briberio.nagarpalika.data.local.entity.MemberEntryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for educationEdit: its text goes to setEducation and is skipped while the model
     * is null.
     */
    public androidx.databinding.InverseBindingListener educationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.education
            //         is model.setEducation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(educationEdit);
            // localize variables for thread safety
            com.briberio.nagarpalika.data.local.entity.MemberEntryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEducation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * occupationEdit's text goes to setOccupation and is skipped while the model is null.
     */
    public androidx.databinding.InverseBindingListener occupationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.occupation
            //         is model.setOccupation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(occupationEdit);
            // localize variables for thread safety
            com.briberio.nagarpalika.data.local.entity.MemberEntryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setOccupation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * relationEdit's text goes to setRelation and is skipped while the model is null.
     */
    public androidx.databinding.InverseBindingListener relationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.relation
            //         is model.setRelation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(relationEdit);
            // localize variables for thread safety
            com.briberio.nagarpalika.data.local.entity.MemberEntryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setRelation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * nameEdit's text goes to setName and is skipped while the model is null.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            com.briberio.nagarpalika.data.local.entity.MemberEntryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * The field initializer sets every bit, but the constructor's invalidateAll replaces it with
     * 0x40, so the first pass both fills the fields and attaches the watchers.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock; a model or field change that arrives during this
        // pass sets its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.briberio.nagarpalika.data.local.entity.MemberEntryModel model = mModel;
        // model.name
        java.lang.String modelName = null;
        // model.dateOfBirth
        java.lang.String modelDateOfBirth = null;
        // model.occupation
        java.lang.String modelOccupation = null;
        // model.education
        java.lang.String modelEducation = null;
        // model.relation
        java.lang.String modelRelation = null;

        // Each inner mask is 0x41 plus one field bit. For example, a relation change alone leaves
        // 0x8, which matches only 0x49, so only relationEdit is read and set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.dateOfBirth
                        modelDateOfBirth = model.getDateOfBirth();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.occupation
                        modelOccupation = model.getOccupation();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.education
                        modelEducation = model.getEducation();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.relation
                        modelRelation = model.getRelation();
                    }
            }
        }
        // With a null model all five values stay null and the fields are cleared; the listeners
        // then drop whatever is typed.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthEdit, modelDateOfBirth);
        }
        // Runs only on a pass with bit 0x40, so the watchers are attached once per full
        // invalidation; this comes after dateOfBirthEdit gets its text but before the other four
        // fields get theirs.
        if ((dirtyFlags & 0x40L) != 0) {
            // The null arguments register no before, on or after callbacks; only the inverse
            // listener is notified of changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirthEdit, null, null, null, dateOfBirthListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.educationEdit, null, null, null, educationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.occupationEdit, null, null, null, occupationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relationEdit, null, null, null, relationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationEdit, modelEducation);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationEdit, modelOccupation);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationEdit, modelRelation);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, modelName);
        }
    }

    @Override
    public void setModel(@Nullable com.briberio.nagarpalika.data.local.entity.MemberEntryModel Model) {
        // Moves observation to the new model first, so an old model's changes stop dirtying this
        // form and the inverse listeners write into the new one once mModel is set.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Binding id 15, which setVariable maps back here; the detail card uses 18 for its own
        // setModel.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The model is the only registered object, at local field 0; a callback from any other slot
     * returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onFieldChange((com.briberio.nagarpalika.data.local.entity.MemberEntryModel) object, fieldId);
        }
        }
        return false;
    }

    // fieldId is a generated property id; each one marks its own dirty bit
    private boolean onFieldChange(com.briberio.nagarpalika.data.local.entity.MemberEntryModel Model, int fieldId) {
        // Field id 0 sets 0x1 and so refreshes all five fields. 28 (name), 1 (occupation), 9
        // (relation), 2 (education) and 23 (date of birth) each set the one bit tested by that
        // field's mask. Any other id returns false.
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        case 28: {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        case 1: {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        case 9: {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        case 2: {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        case 23: {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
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
            // 0x40 is part of every mask, so the next pass refills all five fields and attaches
            // the watchers again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public MemberEntryFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Indices: 0 root, 1 name, 2 occupation, 3 relation, 4 education, 5 date of birth, 6 to 11
     * labels and buttons.
     */
    private MemberEntryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives setModel's registration its slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clear the binding tags used to find the edit fields now that they are held directly.
        this.dateOfBirthEdit.setTag(null);
        this.educationEdit.setTag(null);
        this.occupationEdit.setTag(null);
        this.relationEdit.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        // Sets 0x40 and requests the first pass, which attaches the watchers; until then typing
        // reaches no listener.
        invalidateAll();
    }

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 15) {
            setModel((com.briberio.nagarpalika.data.local.entity.MemberEntryModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Fills an employee card: setEmployee stores the employee, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then reads photo, name, designation, email and contact, loading the
 * photo into the avatar with Glide and the strings into the text views. Bit 0x2 marks a full
 * invalidation, which the constructor triggers so the first pass runs. The employee is not
 * observed, so changes to its fields show only after another setEmployee or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.briberio.nagarpalika.R;

public class EmployeeCardBinding extends EmployeeBinding {

    /**
     * Only the guideline is looked up by id, landing at index 6; the other six views are found by
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 6);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a setEmployee racing with this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.briberio.nagarpalika.data.network.response.EmployeeResponse employee = mEmployee;
        // model.photo
        java.lang.String modelPhoto = null;
        // model.contact
        java.lang.String modelContact = null;
        // model.name
        java.lang.String modelName = null;
        // model.designation
        java.lang.String modelDesignation = null;
        // model.email
        java.lang.String modelEmail = null;

        // 0x3 covers both a new employee and a full invalidation, so either case rereads all five
        // values; with a null employee they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (employee != null) {
                    // read model.photo
                    modelPhoto = employee.getPhoto();
                    // read model.contact
                    modelContact = employee.getContact();
                    // read model.name
                    modelName = employee.getName();
                    // read model.designation
                    modelDesignation = employee.getDesignation();
                    // read model.email
                    modelEmail = employee.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads modelPhoto center-cropped using the avatar's context; text views given a null
            // value are cleared.
            Glide.with(this.avatarImage.getContext()).load(modelPhoto).centerCrop().into(this.avatarImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationText, modelDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, modelContact);
        }
    }

    /**
     * Reports binding id 8, the id setVariable maps back to this setter.
     */
    @Override
    public void setEmployee(@Nullable com.briberio.nagarpalika.data.network.response.EmployeeResponse Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Seven views: 0 card, 1 avatar, 2 name, 3 designation, 4 contact, 5 email, 6 guideline.
     */
    public EmployeeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EmployeeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.designationText.setTag(null);
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        this.contactText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first bind pass.
        invalidateAll();
    }

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setEmployee((com.briberio.nagarpalika.data.network.response.EmployeeResponse) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds one MainFormModel to a row of four text views and refreshes only the views whose model
 * fields changed. Changes arrive through setMainForm or setVariable, or as the model's own
 * property notices through onFieldChange and onChangeMainForm, and each sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and writes each view whose mask matches. Bit 1
 * is the whole model, 2 main member, 4 status, 8 total member, 16 submit and 32 a full
 * invalidation.
 */
package app.databinding;

import static androidx.databinding.library.R.id.dataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.briberio.nagarpalika.data.local.entity.MainFormModel;

public class MainFormRowBinding extends MainFormRowBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only inside blocks synchronized on this binding.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MainFormRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a five-slot array with the tagged views;
        // none are found by id, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MainFormRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the MainFormModel registered in
        // setMainForm. bindings[0] is the root layout and slots 1 to 4 are the text views.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // The layout's binding tags are cleared once the views have been located.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view later.
        root.setTag(dataBinding, this);
        // Replaces the -1 set above with bit 32 alone, which is in every mask below, so the first
        // pass sets all four views.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean mainFormIsSubmit = false;
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MainFormModel mainForm = this.mMainForm;
        String mainFormMainMember = null;
        boolean mainFormStatus = false;
        String mainFormTotalMember = null;
        boolean mainFormIsSubmit2 = false;
        // 63 is every bit. Each mask combines bit 1 (new model), bit 32 (invalidate) and one field
        // bit: 49 submit, 35 main member, 41 total member, 37 status. Example: a model notice with
        // field id 10 sets bit 2, and 2 & 35 is non-zero, so only the title is read and set.
        if ((63L & dirtyFlags) != 0L) {
            if ((49L & dirtyFlags) != 0L) {
                // With no model the texts stay null and the flags false, and those values are
                // still written to the views.
                if (mainForm != null) {
                    mainFormIsSubmit2 = mainForm.isSubmit();
                }

                mainFormIsSubmit = mainFormIsSubmit2;
            }

            if ((35L & dirtyFlags) != 0L) {
                if (mainForm != null) {
                    mainFormMainMember = mainForm.getMainMember();
                }
            }

            if ((41L & dirtyFlags) != 0L) {
                if (mainForm != null) {
                    mainFormTotalMember = mainForm.getTotalMember();
                }
            }

            if ((37L & dirtyFlags) != 0L) {
                if (mainForm != null) {
                    mainFormStatus = mainForm.isStatus();
                }
            }
        }

        if ((35L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, mainFormMainMember);
        }

        if ((37L & dirtyFlags) != 0L) {
            // Status and submit go through static setters on MainFormModel that take the view and
            // the boolean.
            MainFormModel.setStatus(this.subtitleText, mainFormStatus);
        }

        if ((49L & dirtyFlags) != 0L) {
            MainFormModel.setSubmit(this.iconText, mainFormIsSubmit);
        }

        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.countText, mainFormTotalMember);
        }

    }

    @Override
    public void setMainForm(@Nullable MainFormModel mainForm) {
        // Registers the model as observed field 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        this.updateRegistration(0, mainForm);
        this.mMainForm = mainForm;
        synchronized(this) {
            // Bit 1 is in every mask, so a new model refreshes all four views.
            this.mDirtyFlags |= 1L;
        }

        // 30 is the same id that setVariable accepts.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one field is observed, so any other id does not belong to this binding.
        switch (localFieldId) {
            case 0:
                return this.onChangeMainForm(fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a model property id into its dirty bit. Returning true tells the base class the change
     * matters, so a rebind is requested. Unknown ids return false and leave the flags alone.
     */
    public final boolean onChangeMainForm(int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        // main member
        } else if (fieldId == 10) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        // status
        } else if (fieldId == 31) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        // total member
        } else if (fieldId == 24) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        // submit
        } else if (fieldId == 3) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction or invalidateAll.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because bit 32 alone already reaches every view.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 30) {
            setMainForm((com.briberio.nagarpalika.data.local.entity.MainFormModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Shows a member's name, relation, education, occupation and date of birth on a card and keeps
 * them current. setModel registers the member for observation, sets bit 0x1 and requests a rebind.
 * When the observed member reports a property change, onFieldChange turns it into one dirty bit.
 * executeBindings then rereads and resets only the text views whose masks include a set bit, and
 * bit 0x40 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briberio.nagarpalika.R;

public class MemberDetailCardBinding extends MemberDetailBinding {

    /**
     * The title labels and the barrier are found by id at indices 6 to 11; the card and the five
     * value views are found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.labelRelation, 6);
        sViewsWithIds.put(R.id.labelEducation, 7);
        sViewsWithIds.put(R.id.labelMemberName, 8);
        sViewsWithIds.put(R.id.labelDOB, 9);
        sViewsWithIds.put(R.id.labelOccupation, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Bits: 0x1 whole model, 0x2 name, 0x4 occupation, 0x8 relation, 0x10 education, 0x20 date of
     * birth, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.briberio.nagarpalika.data.local.entity.MemberEntryModel model = mModel;
        // model.name
        java.lang.String modelName = null;
        // model.relation
        java.lang.String modelRelation = null;
        // model.education
        java.lang.String modelEducation = null;
        // model.occupation
        java.lang.String modelOccupation = null;
        // model.dateOfBirth
        java.lang.String modelDateOfBirth = null;

        // 0x7f is every bit, so any pending change enters this block; each inner mask is 0x41 plus
        // one field's bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a name change alone leaves 0x2: it matches 0x43 here and below, so only
            // nameText is read and set, while setModel's 0x1 matches all five masks.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.relation
                        modelRelation = model.getRelation();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.education
                        modelEducation = model.getEducation();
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
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthText, modelDateOfBirth);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationText, modelEducation);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationText, modelOccupation);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationText, modelRelation);
        }
    }

    @Override
    public void setModel(@Nullable com.briberio.nagarpalika.data.local.entity.MemberEntryModel Model) {
        // Moves observation from the previous model to this one before storing it, so changes to
        // the old member no longer dirty this card.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Binding id 18 is the one setVariable accepts for this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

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
        // Field id 0 sets 0x1, like a whole new model. Each other listed id sets the single bit
        // that one view's mask tests, and an unlisted id returns false and schedules nothing.
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // 28 sets 0x2, which only the name mask 0x43 tests.
        case 28: {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // 1 sets 0x4 (occupation, mask 0x45); 9 sets 0x8 (relation, 0x49); 2 sets 0x10 (education,
        // 0x51); 23 sets 0x20 (date of birth, 0x61).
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
            // 0x40 is in every mask, so the pass after this rereads and resets all five views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public MemberDetailCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Value views sit at indices 1 name, 2 occupation, 3 relation, 4 education and 5 date of
     * birth; index 0 is the card.
     */
    private MemberDetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used by setModel's updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.dateOfBirthText.setTag(null);
        this.educationText.setTag(null);
        this.nameText.setTag(null);
        this.occupationText.setTag(null);
        this.relationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 18) {
            setModel((com.briberio.nagarpalika.data.local.entity.MemberEntryModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Fills the text views of a charter detail screen from one CharterResponse variable. The
 * constructor locates the views with mapBindings, stores the binding on the root view and calls
 * invalidateAll, which schedules a full first bind. setCharter, or setVariable with id 27, stores
 * the charter, sets a dirty bit and schedules a rebind. executeBindings takes and clears the bits
 * under the object lock and copies seven getters into TextViews. No observable fields are
 * registered, so changes inside a charter object show only after setCharter is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.CharterResponse;

public class CharterDetailBinding extends CharterBaseBinding {

    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slot 0 is the root and slots 1 to 7 hold the bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.label_work_duration, 9);
        sViewsWithIds.put(R.id.label_work_price, 10);
        sViewsWithIds.put(R.id.label_work_section, 11);
        sViewsWithIds.put(R.id.label_work_officer, 12);
        sViewsWithIds.put(R.id.label_complain_officer, 13);
        sViewsWithIds.put(R.id.guideline_right_charter_details, 14);
        sViewsWithIds.put(R.id.guideline_left_charter_details, 15);
        sViewsWithIds.put(R.id.barrier_label, 16);
        sViewsWithIds.put(R.id.line_below_charter_detail, 17);
        sViewsWithIds.put(R.id.label_charter_details_description, 18);
    }

    public final android.widget.ScrollView rootScrollView;

    public CharterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 19 gives slots 0 to 18: the root, seven tagged views, and the eleven
        // id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private CharterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.branchText.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.officerText.setTag(null);
        this.contactOfficerText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the data binding key, which is how the
        // library finds an existing binding for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every view field is assigned, because the scheduled executeBindings
        // reads those fields.
        invalidateAll();
    }
    /**
     * Sets only bit 0x2, which the 0x3 mask in executeBindings includes, so the next pass rebinds
     * every view. Assigning instead of OR-ing drops other pending bits, and that full pass covers
     * them anyway.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll call until the next executeBindings clears
        // the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCharter(CharterResponse Charter) {
        // The charter is stored before bit 0x1 is set, so a pass that sees the bit also reads the
        // new reference. A null charter is accepted; the next pass then gives every text view null
        // text.
        this.charter = Charter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 27 is the same id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count of 0 means no observable is registered to
        // report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed inside one lock, so a setter that runs during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String charterTitle = null;
        java.lang.String charterPrice = null;
        java.lang.String charterContactOfficer = null;
        com.briberio.nagarpalika.data.network.response.CharterResponse charter = this.charter;
        java.lang.String charterDuration = null;
        java.lang.String charterBranch = null;
        java.lang.String charterOfficer = null;
        java.lang.String charterDescription = null;

        // Mask 0x3 is the charter bit plus the full-rebind bit. After invalidateAll the bits are
        // 0x2, and 0x2 & 0x3 is 2, so all seven values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null charter leaves all seven strings null.
                if (charter != null) {
                    // read charter.title
                    charterTitle = charter.getTitle();
                    // read charter.price
                    charterPrice = charter.getPrice();
                    // read charter.contactOfficer
                    charterContactOfficer = charter.getContactOfficer();
                    // read charter.duration
                    charterDuration = charter.getDuration();
                    // read charter.branch
                    charterBranch = charter.getBranch();
                    // read charter.officer
                    charterOfficer = charter.getOfficer();
                    // read charter.description
                    charterDescription = charter.getDescription();
                }
        }
        // TextViewBindingAdapter.setText skips a value equal to the text already shown, so
        // rewriting all seven views costs little when only some values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.branchText, charterBranch);
            TextViewBindingAdapter.setText(this.officerText, charterOfficer);
            TextViewBindingAdapter.setText(this.contactOfficerText, charterContactOfficer);
            TextViewBindingAdapter.setText(this.priceText, charterPrice);
            TextViewBindingAdapter.setText(this.descriptionText, charterDescription);
            TextViewBindingAdapter.setText(this.durationText, charterDuration);
            TextViewBindingAdapter.setText(this.titleText, charterTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charter
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 27 is the only variable in this layout. Any other id returns false and changes nothing.
        if (variableId == 27) {
            setCharter((com.briberio.nagarpalika.data.network.response.CharterResponse) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds one program card: seven getters of a ProgramsReponse go into seven TextViews. setProgram,
 * or setVariable with id 7, stores the program, marks bit 0x1 and schedules a rebind.
 * invalidateAll, called at the end of construction, marks bit 0x2. executeBindings takes and
 * clears the bits under the object lock, and if either bit was set it reads every getter and
 * writes every text together. Nothing inside the program is observed, so a changed program object
 * shows only after setProgram is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.ProgramsReponse;

public class ProgramItemBinding extends ProgramBaseBinding {

    /**
     * Slots 8 to 15 hold the id-only views: three plain views and five text views. Slot 0 is the
     * card root and slots 1 to 7 are the bound texts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.view_vertical, 9);
        sViewsWithIds.put(R.id.view_vertical2, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.textView6, 15);
    }

    public final com.google.android.material.card.MaterialCardView rootCardView;

    public ProgramItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 16 covers slots 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ProgramItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings matched on the bound texts and the card.
        this.programDateText.setTag(null);
        this.descriptionText.setTag(null);
        this.endTimeText.setTag(null);
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.organizerText.setTag(null);
        this.startTimeText.setTag(null);
        this.titleText.setTag(null);
        this.venueText.setTag(null);
        // Lets the binding be found from its root view through the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, because the scheduled pass reads the view fields assigned above.
        invalidateAll();
    }
    /**
     * Bit 0x2 falls inside the 0x3 mask, so the next pass rewrites all seven texts. Assigning
     * instead of OR-ing drops other pending bits, which that pass covers anyway.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setProgram(ProgramsReponse Program) {
        // Null is accepted; the next pass then gives each text view null text.
        this.program = Program;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 matches the id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable can report here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one lock keeps a change made during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briberio.nagarpalika.data.network.response.ProgramsReponse program = this.program;
        java.lang.String programProgramDate = null;
        java.lang.String programEndTime = null;
        java.lang.String programTitle = null;
        java.lang.String programVenue = null;
        java.lang.String programDescription = null;
        java.lang.String programStartTime = null;
        java.lang.String programOrganizer = null;

        // After setProgram alone the bits are 0x1, and 0x1 & 0x3 is 1. After invalidateAll, 0x2 &
        // 0x3 is 2. Either way all seven values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null program leaves all seven strings null.
                if (program != null) {
                    // read program.venue
                    programVenue = program.getVenue();
                    // read program.endTime
                    programEndTime = program.getEndTime();
                    // read program.description
                    programDescription = program.getDescription();
                    // read program.programDate
                    programProgramDate = program.getProgramDate();
                    // read program.startTime
                    programStartTime = program.getStartTime();
                    // read program.organizer
                    programOrganizer = program.getOrganizer();
                    // read program.title
                    programTitle = program.getTitle();
                }
        }
        // All seven texts are written together. setText skips any text that is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.programDateText, programProgramDate);
            TextViewBindingAdapter.setText(this.descriptionText, programDescription);
            TextViewBindingAdapter.setText(this.endTimeText, programEndTime);
            TextViewBindingAdapter.setText(this.organizerText, programOrganizer);
            TextViewBindingAdapter.setText(this.startTimeText, programStartTime);
            TextViewBindingAdapter.setText(this.titleText, programTitle);
            TextViewBindingAdapter.setText(this.venueText, programVenue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): program
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the only variable. Other ids return false.
        if (variableId == 7) {
            setProgram((com.briberio.nagarpalika.data.network.response.ProgramsReponse) variable);
            return true;
        }
        return false;
    }
}

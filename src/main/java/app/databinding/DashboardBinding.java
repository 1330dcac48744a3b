/*
 * Binds an employee dashboard: profile image, name and designation from EmployeeDataResponse, a
 * family count, and the last sync date and status from SyncModel. Each setter sets its own dirty
 * bit (0x1 sync, 0x2 count, 0x4 employee), sends its binding id and schedules a rebind.
 * invalidateAll sets 0x8, which every group's mask includes. executeBindings takes and clears the
 * bits under the object lock, then recomputes and writes only the groups whose own bit or the
 * full-rebind bit is set. So a new family count leaves the employee and sync views untouched. No
 * observable fields are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.SyncModel;
import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;

public class DashboardBinding extends EmployeeDashboardBinding {

    /**
     * The id-only views take slots 7 to 13 of the bindings array. The root is slot 0 and the bound
     * views are slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.borderLine1, 7);
        sViewsWithIds.put(R.id.borderLine, 8);
        sViewsWithIds.put(R.id.labelLastSync, 9);
        sViewsWithIds.put(R.id.labelDataCollection, 10);
        sViewsWithIds.put(R.id.labelSyncStatus, 11);
        sViewsWithIds.put(R.id.addFamilyDetails, 12);
        sViewsWithIds.put(R.id.dashboardRecyclerview, 13);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 14 covers slots 0 to 13, and the casts below follow these slots: for
        // example, slot 12 is the add-family button and slot 13 is the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings matched on the bound views and the root.
        this.profileImageView.setTag(null);
        this.nameView.setTag(null);
        this.designationView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.familyCountView.setTag(null);
        this.lastSyncView.setTag(null);
        this.syncStatusView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is assigned, because the scheduled pass reads those fields.
        invalidateAll();
    }
    /**
     * Bit 0x8 is part of the 0x9, 0xa and 0xc masks, so on its own it makes the next pass rebind
     * every group.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public void setSyncModel(SyncModel SyncModel) {
        // Only the last-sync and sync-status views depend on this value, through bit 0x1.
        this.syncModel = SyncModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFamilyCount(Integer FamilyCount) {
        // Drives only familyCountView, through bit 0x2. A null count is accepted.
        this.familyCount = FamilyCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEmployeeData(EmployeeDataResponse EmployeeData) {
        // Drives the profile image, name and designation, through bit 0x4.
        this.employeeData = EmployeeData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so changes inside these
        // objects appear only after their setter runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one lock means a setter that runs mid-pass marks the next
        // pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date syncModelSyncDate = null;
        com.briberio.nagarpalika.data.local.entity.SyncModel syncModel = this.syncModel;
        com.briberio.nagarpalika.data.network.response.EmployeeDataResponse employeeData = this.employeeData;
        java.lang.String stringValueOfFamilyCount = null;
        java.lang.String javaLangStringSyncModelStatusSuccessStringFailed2 = null;
        boolean syncModelStatus = false;
        java.lang.String employeeDataDesignation = null;
        java.lang.String syncModelSyncDateJavaLangObjectNull = null;
        java.lang.String employeeDataFilename = null;
        java.lang.String employeeDataName = null;
        java.lang.Integer familyCount = this.familyCount;

        // Mask 0x9 is the sync bit plus the full-rebind bit. After setSyncModel alone the bits are
        // 0x1: 0x1 & 0x9 is 1, so this group runs, while 0x1 & 0xa and 0x1 & 0xc are 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null syncModel leaves the date null and the status false. String.valueOf then
                // turns a null date into the text "null", and false selects "Failed".
                if (syncModel != null) {
                    // read syncModel.syncDate
                    syncModelSyncDate = syncModel.getSyncDate();
                    // read syncModel.status
                    syncModelStatus = syncModel.isStatus();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(syncModelStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read String.valueOf(syncModel.syncDate)
                syncModelSyncDateJavaLangObjectNull = java.lang.String.valueOf(syncModelSyncDate);
                // read syncModel.status ? "Success" : "Failed"
                javaLangStringSyncModelStatusSuccessStringFailed2 = ((syncModelStatus) ? ("Success") : ("Failed"));
        }
        // Mask 0xa is the count bit plus the full-rebind bit. For example, a count of 12 becomes
        // the text "12".
        if ((dirtyFlags & 0xaL) != 0) {

                // read String.valueOf(familyCount), a missing count shows as 0
                stringValueOfFamilyCount = java.lang.String.valueOf(familyCount != null ? familyCount.intValue() : 0);
        }
        // Mask 0xc is the employee bit plus the full-rebind bit. A null employeeData leaves the
        // filename, name and designation null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (employeeData != null) {
                    // read employeeData.designation
                    employeeDataDesignation = employeeData.getDesignation();
                    // read employeeData.name
                    employeeDataName = employeeData.getName();
                    // read employeeData.filename
                    employeeDataFilename = employeeData.getFilename();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The filename, which may be null, goes with the image view to the static
            // EmployeeDataResponse.setProfileImage, so that method decides what a missing file
            // shows.
            com.briberio.nagarpalika.data.network.response.EmployeeDataResponse.setProfileImage(this.profileImageView, employeeDataFilename);
            TextViewBindingAdapter.setText(this.nameView, employeeDataName);
            TextViewBindingAdapter.setText(this.designationView, employeeDataDesignation);
        }
        // Each write block uses the same mask as the block that computed its values, so a view is
        // written only in a pass that recomputed its value.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.familyCountView, stringValueOfFamilyCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.lastSyncView, syncModelSyncDateJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.syncStatusView, javaLangStringSyncModelStatusSuccessStringFailed2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncModel
        flag 1 (0x2L): familyCount
        flag 2 (0x4L): employeeData
        flag 3 (0x8L): null
        flag 4 (0x10L): syncModel.status ? "Success" : "Failed"
        flag 5 (0x20L): syncModel.status ? "Success" : "Failed"
    flag mapping end*/

    /**
     * Sets a variable by its binding id: the same ids the setters report to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 19, 16 and 29 match the notifyPropertyChanged calls in the three setters. An unknown
        // id returns false and changes nothing.
        if (variableId == 19) {
            setSyncModel((com.briberio.nagarpalika.data.local.entity.SyncModel) variable);
            return true;
        }
        if (variableId == 16) {
            setFamilyCount((java.lang.Integer) variable);
            return true;
        }
        if (variableId == 29) {
            setEmployeeData((com.briberio.nagarpalika.data.network.response.EmployeeDataResponse) variable);
            return true;
        }
        return false;
    }
}

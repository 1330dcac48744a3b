/*
 * Declares the view references and bound variables of the employee dashboard, and leaves the three
 * setters abstract for the subclass that owns the dirty bits. The constructor receives views
 * already located in the layout and keeps the ones callers reach by field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmployeeDashboardBinding extends ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton addFamilyButton;
    public final android.widget.TextView familyCountView;
    /**
     * Holds the last value passed to setEmployeeData, which the subclass reads in executeBindings.
     * Assigning this field directly sets no dirty bit and schedules no rebind.
     */
    public com.briberio.nagarpalika.data.network.response.EmployeeDataResponse employeeData;
    public final androidx.recyclerview.widget.RecyclerView dashboardRecycler;
    public com.briberio.nagarpalika.data.local.entity.SyncModel syncModel;
    public final android.widget.TextView nameView;
    public final android.widget.TextView syncStatusView;
    public final android.widget.TextView designationView;
    public final android.widget.ImageView profileImageView;
    public final android.widget.TextView lastSyncView;
    /**
     * A boxed count, so it can be null; DashboardBinding shows null as 0.
     */
    public java.lang.Integer familyCount;

    public EmployeeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addFamilyButton
        , android.view.View borderLine
        , android.view.View borderLine1
        , androidx.recyclerview.widget.RecyclerView dashboardRecycler
        , android.widget.ImageView profileImageView
        , android.widget.TextView nameView
        , android.widget.TextView designationView
        , android.widget.TextView labelDataCollection
        , android.widget.TextView labelLastSync
        , android.widget.TextView labelSyncStatus
        , android.widget.TextView familyCountView
        , android.widget.TextView lastSyncView
        , android.widget.TextView syncStatusView
    ) {
        // The local field count sizes how many observables the base class can track;
        // DashboardBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addFamilyButton = addFamilyButton;
        this.dashboardRecycler = dashboardRecycler;
        this.profileImageView = profileImageView;
        this.nameView = nameView;
        this.designationView = designationView;
        this.familyCountView = familyCountView;
        this.lastSyncView = lastSyncView;
        this.syncStatusView = syncStatusView;
    }

    /**
     * DashboardBinding's versions store the value, mark its dirty bit and request a rebind, which
     * writing the public fields does not do.
     */
    public abstract void setSyncModel(com.briberio.nagarpalika.data.local.entity.SyncModel syncModel);

    public abstract void setFamilyCount(java.lang.Integer familyCount);

    public abstract void setEmployeeData(com.briberio.nagarpalika.data.network.response.EmployeeDataResponse employeeData);
}

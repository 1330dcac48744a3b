/*
 * Runs the employee dashboard. It loads the logged-in employee's data and the locally stored
 * family forms, shows the form count and sync status, and lists the families through
 * DashboardAdapter. Tapping a family opens MemberActivity with that family as the family_data
 * extra, and the add button opens MainFormActivity; both paths finish the dashboard, so those
 * screens must start it again. The action bar menu uploads all forms with their members through
 * DataUploadService, clears local data after a confirmation, or logs out using the employee id
 * read in onCreate.
 */
package com.briberio.nagarpalika.featemployee.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.briberio.nagarpalika.utility.AppUtils;

import com.google.gson.Gson;
import app.databinding.EmployeeDashboardBinding;
import app.ui.dashboard.DashboardAdapter;
import app.ui.dashboard.DashboardViewModel;
import app.data.remote.request.AppDataUploadRequest;
import app.data.remote.request.MemberEntryRequest;
import app.member.MemberViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.featemployee.dataentry.MainFormActivity;
import com.briberio.nagarpalika.featemployee.dataentry.familymember.MemberActivity;
import com.briberio.nagarpalika.featemployee.login.LoginActivity;
import com.briberio.nagarpalika.utility.DataUploadService;

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends AppCompatActivity {
    public EmployeeDashboardBinding binding;
    public DashboardAdapter adapter;
    public DashboardViewModel dashboardViewModel;
    public MemberViewModel memberViewModel;
    public String employeeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        setTitle(getString(R.string.title_activity_dashboard));
        // Create view model
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        memberViewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        // Stores the default preferences in the static AppUtils field before the next line reads
        // the employee id from it.
        AppUtils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // This is null when "employee_id" was never stored, and that null is passed on to
        // fetchEmployeeData and later to logout.
        employeeId = AppUtils.sharedPreferences.getString("employee_id", null);

        // load employee data
        dashboardViewModel.fetchEmployeeData(employeeId).observe(this, res -> binding.setEmployeeData(res));

        binding.addFamilyButton.setOnClickListener(v -> {
            startActivity(new Intent(this, MainFormActivity.class));
            overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
            finish();
        });

        // initialize adapter
        binding.dashboardRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // The callback receives the tapped family and hands it to MemberActivity under the same
        // family_data key that MainFormActivity uses after saving a form.
        adapter = new DashboardAdapter(dashboardViewModel, this, family -> {
            Intent intent = new Intent(DashboardActivity.this,MemberActivity.class);
            intent.putExtra("family_data",family);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
            finish();
        });
        //set adapter
        binding.dashboardRecycler.setAdapter(adapter);

        // observe sync status
        dashboardViewModel.getSyncStatus().observe(this, syncModel -> {
           binding.setSyncModel(syncModel);
        });

        // observe family
        dashboardViewModel.loadMainForms().observe(this, families -> {
            // Runs on each new value of the forms list, so the bound count stays in step with it.
            binding.setFamilyCount(families.size());
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.employee_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // handle action bar menu items
        switch (id){
            case R.id.syncData:
                uploadData();
                return true;
            case R.id.menu_delete_data:
                deleteData();
                return true;
            case R.id.employee_logout:
                logout();
                return true;
        }
        // Items not matched above, such as the home button, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one request that holds every main form and, at the same index, a MemberEntryRequest
     * wrapping that form's members looked up by its main id. For three forms the members list also
     * gets three entries, so the two lists stay parallel.
     */
    private void uploadData(){
        AppDataUploadRequest uploadData = new AppDataUploadRequest();
        // get main forms
        List<MainFormModel> forms = dashboardViewModel.getMainForms();
        List<MemberEntryRequest> members = new ArrayList<>();
        for(MainFormModel model : forms){
            members.add(new MemberEntryRequest(memberViewModel.getMembersByMainId(model.getMainId())));
        }
        uploadData.forms = forms;
        uploadData.members = members;

        Log.d("DashboardActivity", "uploadData: " +new Gson().toJson(uploadData));

        // call start service function
        if(!forms.isEmpty()){
            Intent intent = new Intent(this, DataUploadService.class);
            intent.putExtra("data_upload",uploadData);
            startService(intent);
        }else{
            //show disappear message
            AppUtils.showNotification(this,"Sync is in equilibrium","There is no need of syncing","notice");
        }
    }

    /**
     * Nothing is deleted until the positive button is pressed; cancel only closes the dialog and
     * leaves local data as it is.
     */
    private void deleteData(){
        // create alert dialog and delete data
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
        dialog.setTitle(getResources().getString(R.string.employee_dialog_title));
        dialog.setMessage(getResources().getString(R.string.employee_dialog_message));
        dialog.setPositiveButton(getResources().getString(R.string.employee_dialog_action_positive), (di, which) -> {
            dashboardViewModel.clearLocalData();
            di.dismiss();
            Toast.makeText(this, getResources().getString(R.string.delete_success_message), Toast.LENGTH_SHORT).show();
        });
        DialogInterface.OnClickListener cancelListener = (di, i) -> di.dismiss();
        dialog.setNegativeButton(getResources().getString(R.string.employee_dialog_action_cancel), cancelListener);
        dialog.show();
    }

    /**
     * Starts the server logout, then waits for its result on getLogoutSuccess instead of acting at
     * once.
     */
    private void logout(){
        // log out on the server
        dashboardViewModel.logout(employeeId);
        dashboardViewModel.getLogoutSuccess().observe(this, res -> {
            // The employee data is cleared and the app returns to login only on a true result. A
            // null or false result leaves the user on the dashboard with the observer still attached.
            if(res!=null && res){
                // The employee data, login flag and stored employee id are all reset before
                // LoginActivity starts, so the saved state matches a logged-out user.
                dashboardViewModel.clearEmployeeData();
                AppUtils.saveLoginStatus(DashboardActivity.this, false);
                AppUtils.saveEmployeeId(DashboardActivity.this, null);
                startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
                overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
                finish();
            }
        });
    }
}

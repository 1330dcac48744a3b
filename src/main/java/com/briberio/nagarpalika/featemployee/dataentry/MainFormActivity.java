/*
 * Runs the screen that starts a new family record. It asks for fine location and starts
 * GpsLocationService once that is granted. A fresh MainFormModel is set on the binding, its GPS
 * field is filled when a location_update broadcast arrives, and the save button reads the house
 * number, main member and total member back from it before inserting it through MainFormViewModel.
 * A saved form moves on to MemberActivity, while back or up stops the GPS service and returns to
 * DashboardActivity.
 */
package com.briberio.nagarpalika.featemployee.dataentry;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.briberio.nagarpalika.utility.AppUtils;

import app.databinding.MainFormBinding;
import app.mainform.MainFormViewModel;
import app.common.core.util.PermissionHelper;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.featemployee.dashboard.DashboardActivity;
import com.briberio.nagarpalika.featemployee.dataentry.familymember.MemberActivity;
import com.briberio.nagarpalika.service.GpsLocationService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainFormActivity extends AppCompatActivity {
    public MainFormBinding binding;
    public MainFormModel mainFormModel;
    public PermissionHelper permissionHelper;
    public MainFormViewModel viewModel;
    /**
     * Created on the first onResume and reused after that; it is null before then, which onPause
     * checks.
     */
    public BroadcastReceiver gpsReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_activity_main_form));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_form);
        viewModel = ViewModelProviders.of(this).get(MainFormViewModel.class);

        permissionHelper = new PermissionHelper(this);
        // get permission
        permissionHelper.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionHelper.Callback() {
            @Override
            public void onResolved(int requestCode) {
                startGpsService();
            }

            @Override
            public void onInvalidRequestCode(int requestCode) {

            }

            @Override
            public void onRejected(int requestCode) {
                showRationaleDialog("Permission Required!", "Without permission this app is unable to fetch your accurate location for record purpose. Are you sure you want to deny this permission.");
            }

            @Override
            public void onBlocked(int requestCode) {
                showRationaleDialog("Needs Permission", "You have denied this permission permanently. You can re-enable this permission via app settings");
            }

            @Override
            public void onShowRationale(int requestCode) {
                showPermissionDeniedDialog();
            }
        });

        // initiate model class
        mainFormModel = new MainFormModel();
        binding.setMainForm(mainFormModel);
        // The main id is the current time as 14 digits, from year down to seconds, and the entry
        // date is the same instant. Both therefore record when the screen opened, not when the
        // form was saved.
        Date date = new Date();
       @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
       mainFormModel.setMainId(formatter.format(date));
       mainFormModel.setEntryDate(date);
       mainFormModel.setSubmit(false);

       binding.saveButton.setOnClickListener(v -> {
           String houseNumber = mainFormModel.getHouseNumber();
           String mainMember = mainFormModel.getMainMember();
           String totalMember = mainFormModel.getTotalMember();

           // Fields are checked in order, and the first empty one stops the chain: it gets the
           // error and focus, while later fields keep whatever error they showed before. For
           // example, a filled house number with an empty main member sets the main member error
           // and leaves total member unchecked; isValid ends true only when all three are
           // non-empty.
           boolean isValid = false;
           Log.d("MainFormActivity", "onCreate: "+mainFormModel.toString());
           if(houseNumber.isEmpty()){
               isValid = false;
               binding.houseNumberLayout.setError("House number is required");
               binding.houseNumberInput.requestFocus();
           }else{
               isValid = true;
               binding.houseNumberLayout.setError(null);
               if(mainMember.isEmpty()){
                   isValid = false;
                   binding.mainMemberLayout.setError("Main member is required");
                   binding.mainMemberLayout.requestFocus();
               }else{
                   isValid = true;
                   binding.mainMemberLayout.setError(null);
                   if(totalMember.isEmpty()){
                       isValid = false;
                       binding.totalMemberLayout.setError("Total member is required");
                       binding.totalMemberLayout.requestFocus();
                   }else{
                       isValid = true;
                       binding.totalMemberLayout.setError(null);
                   }
               }
           }
           if(isValid){
               MainFormModel model = mainFormModel;
               // The model is inserted and then passed on as family_data, so MemberActivity gets
               // the stored main id along with any GPS value received so far.
               viewModel.insert(model);
               Intent intent = new Intent(MainFormActivity.this, MemberActivity.class);
               intent.putExtra("family_data",model);
               startActivity(intent);
               overridePendingTransition(R.anim.pull_in_right,R.anim.push_out_left);
               finish();
               Toast.makeText(MainFormActivity.this, "Data saved successfully", Toast.LENGTH_SHORT).show();
           }
       });
    }

    public final void startGpsService() {
        startService(new Intent(this,GpsLocationService.class));
    }

    /**
     * Opens this app's details page in system settings, addressed by a package: URI built from
     * getPackageName, where the user can grant the permission by hand.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Retry asks again with request code 157, the code that onRequestPermissionsResult checks, so
     * a grant there starts the GPS service. The dialog cannot be dismissed by tapping outside it.
     */
    public final void showPermissionDeniedDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Permission Denied")
                .setMessage("Without this permission this app is unable to open camera to take your photo. Are you sure you want to deny this permission.")
                .setCancelable(false).setNegativeButton("I'M SURE", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("RETRY", (dialogInterface, i) -> {
                    // request permission
                    int REQUEST_CODE = 157;
                    ActivityCompat.requestPermissions(MainFormActivity.this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE);
                    dialogInterface.dismiss();
                })
                .show();
    }

    /**
     * Used for both the rejected and the permanently blocked case. SETTINGS opens the app details
     * page, and NOT NOW only closes the dialog, so no GPS service starts from here.
     */
    public final void showRationaleDialog(String title, String message){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false).setNegativeButton("NOT NOW", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("SETTINGS", (dialog, which) -> {
                    //open app setting
                    openAppSettings();
                 dialog.dismiss();
                }).show();
    }

  @Override
  public boolean onSupportNavigateUp() {
      // The GPS service is stopped before leaving, then the dashboard is started with the reverse
      // slide.
      stopService(new Intent(MainFormActivity.this,GpsLocationService.class));
      finish();
      startActivity(new Intent(this, DashboardActivity.class));
      finish();
      overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
      return true;
  }

  @Override
  public void onBackPressed() {
      // The default back handling runs first. The service is then stopped and a new dashboard is
      // started, because the dashboard finished itself when it opened this screen.
      super.onBackPressed();
      stopService(new Intent(this,GpsLocationService.class));
      startActivity(new Intent(this, DashboardActivity.class));
      finish();
      overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
  }

    @Override
    public void onResume() {
        super.onResume();
        if(gpsReceiver == null){
            gpsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Expects a coordinates extra, stores its toString text over any earlier
                    // location, and stops the service after this first fix.
                    String coordinates = intent.getExtras().get("coordinates").toString();
                    mainFormModel.setGpsLocation(coordinates);
                    Log.d("MainFormActivity", "onReceive: "+coordinates);
                    AppUtils.showNotification(context,"Tracking Location","GPS Successfully Retrieved","false");
                    // location obtained then stop service
                    Intent stopIntent = new Intent(getApplicationContext(), GpsLocationService.class);
                    stopService(stopIntent);
                }
            };
        }
        // From Android 13 on, a receiver registered at run time is given an export flag, and
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out. Older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(gpsReceiver,new IntentFilter("location_update"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(gpsReceiver,new IntentFilter("location_update"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registered again by onResume.
        if (gpsReceiver != null){
            unregisterReceiver(gpsReceiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the retry request with code 157 is handled here. An empty grantResults array, as
        // when the request is cancelled, counts as a denial.
        if(requestCode == 157){
            if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                // start service
                startService(new Intent(this,GpsLocationService.class));
            }else{
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

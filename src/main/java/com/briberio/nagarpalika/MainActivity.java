/*
 * Serves as the app's launch menu. On creation it subscribes the device to two Firebase Cloud
 * Messaging topics, registers four notification channels on Android 8.0 and later, turns off
 * StrictMode's file-URI check on Android 7.0 and later, and shows a non-cancelable dialog while a
 * stored flag is false. It then wires each menu button to start a feature screen, most with a
 * slide animation. All of this work happens in onCreate, and the preferences handle is stored in
 * AppUtils before the dialog check reads it.
 */
package com.briberio.nagarpalika;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.briberio.nagarpalika.utility.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.messaging.FirebaseMessaging;
import com.briberio.nagarpalika.features.charters.list.CharterActivity;
import com.briberio.nagarpalika.features.complain.ComplainActivity;
import com.briberio.nagarpalika.features.documents.DocumentActivity;
import com.briberio.nagarpalika.features.emergency.EmergencyContactActivity;
import com.briberio.nagarpalika.features.employee.EmployeeActivity;
import com.briberio.nagarpalika.features.home.HomeActivity;
import com.briberio.nagarpalika.features.notice.NoticeActivity;
import com.briberio.nagarpalika.features.programs.ProgramsActivity;

import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Subscription runs asynchronously and the returned Task is ignored, so a failed
        // subscription is not reported here. Subscribing again on each launch to a topic the
        // device already has changes nothing.
        FirebaseMessaging.getInstance().subscribeToTopic("nagarpalika_notice");
        FirebaseMessaging.getInstance().subscribeToTopic("nagarpalika_programs");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence name = "Download Files";
            String description = "Download file notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Notifications must name the id "download" to be posted to this channel; the name is
            // what the user sees in system settings.
            NotificationChannel channel = new NotificationChannel("download", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Calling this on every launch is allowed. For an id that already exists, the system
            // keeps the user's importance choice and only updates the name and description.
            notificationManager.createNotificationChannel(channel);

            CharSequence noticeName = "Notices";
            String noticeDescription = "Notices notifications";
            int noticeImportance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channels below follow the same pattern with the ids "notice", "general_notice"
            // and "programs".
            NotificationChannel noticeNotificationChannel = new NotificationChannel("notice", noticeName, noticeImportance);
            noticeNotificationChannel.setDescription(noticeDescription);
            NotificationManager noticeManager = getSystemService(NotificationManager.class);
            noticeManager.createNotificationChannel(noticeNotificationChannel);

            String generalNoticeName = "General";
            String generalNoticeDescription = "General Push Notification";
            int generalNoticeImportance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel generalNoticeChannel = new NotificationChannel("general_notice", generalNoticeName, generalNoticeImportance);
            generalNoticeChannel.setDescription(generalNoticeDescription);
            NotificationManager generalNoticeManager = getSystemService(NotificationManager.class);
            generalNoticeManager.createNotificationChannel(generalNoticeChannel);

            String programsName = "Programs";
            String programsDescription = "Program Push Notification";
            int programsImportance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel programsChannel = new NotificationChannel("programs", programsName, programsImportance);
            programsChannel.setDescription(programsDescription);
            NotificationManager programsNoticeManager = getSystemService(NotificationManager.class);
            programsNoticeManager.createNotificationChannel(programsChannel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppUtils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With a default of false, a fresh install shows the dialog, and it keeps appearing on
        // each launch until "mayor_status" reads true.
        if (!AppUtils.sharedPreferences.getBoolean("mayor_status", false)) {
            // 1. Instantiate a MaterialAlertDialogBuilder with its constructor.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            // 2. Chain together various setter methods to set the dialog characteristics.
            builder.setTitle(getString(R.string.sample_dialog_title))
                    .setMessage(getString(R.string.sample_dialog_message))
                    // Add the buttons
                    .setPositiveButton("OK", (dialog, id) -> {
                        // Because the dialog is not cancelable, back presses and outside touches
                        // cannot dismiss it, so this button is its only exit. Saving the flag is
                        // left to AppUtils.
                        AppUtils.saveMayorStatus(this);
                    })
                    .setCancelable(false);
            // 3. Create the AlertDialog from the builder and show it.
            builder.create().show();
        }




        // The emergency and charter buttons build their Intent from the application context, while
        // the other buttons pass the activity itself.
        findViewById(R.id.button_main_emergency).setOnClickListener(view -> {
            Intent intent = new Intent(this.getApplicationContext(), EmergencyContactActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.button_main_charter).setOnClickListener(view -> {
            Intent intent = new Intent(this.getApplicationContext(), CharterActivity.class);
            startActivity(intent);
            // The charter screen slides in from the left, while the programs, notice, complaint,
            // employee and download screens slide in from the right. overridePendingTransition
            // must follow startActivity directly to apply to that transition.
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        });
        findViewById(R.id.button_main_programs).setOnClickListener(view -> {
            Intent intent = new Intent(this, ProgramsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        });
        findViewById(R.id.button_main_notice).setOnClickListener(view -> {
            Intent intent = new Intent(this, NoticeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        });
        findViewById(R.id.button_main_complain).setOnClickListener(view -> {
            Intent intent = new Intent(this, ComplainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        });
        findViewById(R.id.button_main_employee).setOnClickListener(v -> {
            Intent intent = new Intent(this, EmployeeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        });
        // Charter details opens HomeActivity with the platform default animation, as the emergency
        // button does.
        findViewById(R.id.button_main_charter_details).setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.btn_download_main).setOnClickListener(v -> {
            Intent intent = new Intent(this, DocumentActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        });
    }
}

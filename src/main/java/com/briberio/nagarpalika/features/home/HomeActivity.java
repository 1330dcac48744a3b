/*
 * Runs the home screen: it applies the saved language before inflating the layout, then sets up
 * the bottom app bar menu, a floating button to the complaint screen, notification channels on
 * Android O and later, and a one-time acknowledgement dialog. Connection changes from
 * NetworkStateLiveData drive showHomeContent, which shows or hides the banner slider, observes
 * slides from SliderViewModel and fills a four-column grid from the items loaded in onCreate. The
 * activity listens to default SharedPreferences from onCreate until onDestroy. Preference changes
 * subscribe to or unsubscribe from Firebase topics, or switch the language by recreating the
 * activity. Calling the office needs CALL_PHONE, which is requested with code 113 and completed in
 * onRequestPermissionsResult.
 */
package com.briberio.nagarpalika.features.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import com.briberio.nagarpalika.utility.AppUtils;

import app.home.HomeAdapter;
import app.slider.SliderImageLoader;
import app.slider.SliderPagerAdapter;
import app.slider.SliderViewModel;

import app.databinding.util.network.NetworkStateLiveData;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.HomeItem;
import com.briberio.nagarpalika.data.network.response.SliderResponse;
import com.briberio.nagarpalika.features.about.AboutActivity;
import com.briberio.nagarpalika.features.complain.ComplainActivity;
import com.briberio.nagarpalika.features.documents.pdfview.PDFViewActivity;
import com.briberio.nagarpalika.features.settings.SettingsActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ss.com.bannerslider.Slider;

public class HomeActivity extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Home grid entries, replaced in onCreate by HomeItem.getAllHomeItems and passed to
     * HomeAdapter.
     */
    public List<HomeItem> items = new ArrayList<>();
    /**
     * Latest slides; the slide click listener indexes into this list by position, so it must be
     * the same list given to SliderPagerAdapter.
     */
    public List<SliderResponse> sliders = new ArrayList<>();

    public RecyclerView recyclerView;
    public HomeAdapter adapter;
    /**
     * Assigned in showHomeContent, so it stays null until the first network state is delivered.
     */
    public Slider bannerSlider;

    public SliderViewModel viewModel;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled id returns true; any other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_about:
                startActivity(new Intent(HomeActivity.this, AboutActivity.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                return true;
            case R.id.menu_contact:
                // With the permission already granted the call starts at once; otherwise it is
                // requested first.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callOffice();
                } else {
                    // Shows an explanation before asking when Android reports a rationale is
                    // warranted; choosing no dismisses without asking. The request code 113 must
                    // match the check in onRequestPermissionsResult.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        new AlertDialog.Builder(this)
                                .setTitle("Call Permission")
                                .setMessage("Nagarpalika need permission to call for making direct call to the office numbers from your app.")
                                .setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(HomeActivity.this, 
                                        new String[]{Manifest.permission.CALL_PHONE}, 113))
                                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                                }).show();
                    } else {
                        ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 113);
                    }

                }
                return true;
            case R.id.menu_law:
                // The law and question entries only show a toast.
                Toast.makeText(this, "Prevalent laws", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.menu_question:
                Toast.makeText(this, "Often asked questions", Toast.LENGTH_SHORT).show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ACTION_CALL places the call directly without the dialer, which is why CALL_PHONE must be
     * granted before this runs.
     */
    public final void callOffice() {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550123456")));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 113 is handled; an empty grantResults, as when the request is
        // interrupted, counts as not granted. On a grant the same call intent as callOffice is
        // started.
        if (requestCode == 113) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550123456")));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this);
        // When no language is saved, the Nepali preference value is used; the stored string
        // becomes the Locale language as is.
        String language = preferences.getString(getString(R.string.key_language_setting), getString(R.string.setting_pref_value_nep));
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Changes this Resources configuration in place, so later string lookups resolve in the
        // chosen locale.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        // Inflated once the locale is set, so the layout's strings are in the chosen language.
        setContentView(R.layout.activity_home);
        // Keeps this activity informed of push-topic and language changes until onDestroy.
        preferences.registerOnSharedPreferenceChangeListener(this);

        // The view model is scoped to this activity; init runs here and again on every connected
        // network state.
        viewModel = ViewModelProviders.of(HomeActivity.this).get(SliderViewModel.class);
        viewModel.init();

        // Slider keeps its image loader in a static field, so it is set before showHomeContent
        // creates any slider adapter.
        Slider.imageLoadingService = new SliderImageLoader(HomeActivity.this);

        // Emits connection states; observed at the end of onCreate.
        NetworkStateLiveData networkStateLiveData = new NetworkStateLiveData(HomeActivity.this);

        items = HomeItem.getAllHomeItems(HomeActivity.this);

        BottomAppBar bar = findViewById(R.id.bar);
        setSupportActionBar(bar);
        FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the complaint screen without the slide transition the other navigations use.
        fab.setOnClickListener(view -> {
            Intent intent = new Intent(HomeActivity.this, ComplainActivity.class);
            startActivity(intent);
        });

        TextView nagarpalikaName = findViewById(R.id.text_home_title);
        nagarpalikaName.setText(R.string.nagarpalika_name_main);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String id = "download";
            CharSequence name = "Download Files";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel downloadChannel = new NotificationChannel(id, name, importance);
            downloadChannel.setDescription("Download file notification");


            NotificationManager downloadNotificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so this runs
            // on every onCreate without piling up channels. Four channels are created: download,
            // notice, general_notice and programs.
            downloadNotificationManager.createNotificationChannel(downloadChannel);


            NotificationChannel noticeChannel = new NotificationChannel("notice", "Notices", NotificationManager.IMPORTANCE_DEFAULT);
            noticeChannel.setDescription("Notices notifications");


            NotificationManager noticeNotificationManager = getSystemService(NotificationManager.class);
            noticeNotificationManager.createNotificationChannel(noticeChannel);

            NotificationChannel generalNoticeChannel = new NotificationChannel("general_notice", "General", NotificationManager.IMPORTANCE_DEFAULT);
            generalNoticeChannel.setDescription("General Push Notification");


            NotificationManager generalNoticeNManager = getSystemService(NotificationManager.class);
            generalNoticeNManager.createNotificationChannel(generalNoticeChannel);

            NotificationChannel programChannel = new NotificationChannel("programs", "Programs", NotificationManager.IMPORTANCE_DEFAULT);
            programChannel.setDescription("Program Push Notification");


            NotificationManager programNManager = getSystemService(NotificationManager.class);
            programNManager.createNotificationChannel(programChannel);
        }

        // Keep StrictMode from killing the app when a file:// URI is handed to another app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                @SuppressLint("PrivateApi")
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Assigned to a static field on AppUtils before the dialog, whose OK button calls
        // AppUtils.saveMayorStatus.
        AppUtils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this);
        boolean acknowledged = AppUtils.sharedPreferences.getBoolean("mayor_status", false);
        // The flag defaults to false, so the dialog appears on each creation until the flag reads
        // true.
        if (!acknowledged) {
            // Title, message, "OK" button and non-cancelable flag set on the builder's dialog parameters
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(getString(R.string.sample_dialog_title));
            builder.setMessage(getString(R.string.sample_dialog_message));
            builder.setPositiveButton("OK", (d, i) -> AppUtils.saveMayorStatus(HomeActivity.this));
            // Back presses and outside touches cannot dismiss it; only OK closes it.
            builder.setCancelable(false);
            builder.create().show();
        }

        // On every state change, a connected state shows the slider and re-initialises the view
        // model, and a disconnected state hides the slider; the grid is built in both cases.
        networkStateLiveData.observe(HomeActivity.this, state -> {
            if (state.isConnected) {
                showHomeContent(true);
                viewModel.init();
            } else {
                showHomeContent(false);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, on the same default preferences.
        PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Looks up the views on every call and attaches a new slides observer tied to this activity's
     * lifecycle.
     */
    public final void showHomeContent(boolean connected) {

        bannerSlider = findViewById(R.id.banner_slider1);
        if (connected) bannerSlider.setVisibility(View.VISIBLE);
        else bannerSlider.setVisibility(View.GONE);

        viewModel.getSlides().observe(this, new Observer<List<SliderResponse>>() {
            @Override
            public void onChanged(List<SliderResponse> data) {
                // A null list is ignored and the previous adapter stays; otherwise slides rotate
                // every 5000 ms.
                if (data != null) {
                    sliders = data;
                    bannerSlider.setAdapter(new SliderPagerAdapter(HomeActivity.this, sliders));
                    bannerSlider.setInterval(5000);
                    // The clicked position picks the slide whose web link goes to PDFViewActivity,
                    // tagged with intent_location "slider_home".
                    bannerSlider.setOnSlideClickListener(position -> {
                        Intent intent = new Intent(HomeActivity.this, PDFViewActivity.class);
                        intent.putExtra("intent_location", "slider_home");
                        intent.putExtra("slider_link", sliders.get(position).getWebLink());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    });
                }
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(HomeActivity.this, 4));

        // Each item holds a fully qualified class name resolved with Class.forName; an unknown
        // name prints a stack trace and opens nothing.
        adapter = new HomeAdapter(HomeActivity.this, items, item -> {
            try {
                startActivity(new Intent(HomeActivity.this, Class.forName(item.getItemIntent())));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys are compared ignoring case, and each of the three checks runs independently.
        if (key.equalsIgnoreCase(getResources().getString(R.string.key_push_notify_notice))) {
            // A missing value counts as disabled. Enabling subscribes to the topic, disabling
            // unsubscribes from it.
            if (sharedPreferences.getBoolean(getResources().getString(R.string.key_push_notify_notice), false)) {
                FirebaseMessaging.getInstance().subscribeToTopic("nagarpalika_notice");
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("nagarpalika_notice");
            }
        }

        if (key.equalsIgnoreCase(getResources().getString(R.string.key_push_notify_program))) {
            if (sharedPreferences.getBoolean(getResources().getString(R.string.key_push_notify_program), false)) {
                FirebaseMessaging.getInstance().subscribeToTopic("nagarpalika_programs");
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("nagarpalika_programs");
            }
        }

        if (key.equalsIgnoreCase(getResources().getString(R.string.key_language_setting))) {
            String language = sharedPreferences.getString(getString(R.string.key_language_setting), getString(R.string.setting_pref_value_nep));
            // Only the English and Nepali preference values map to "en" and "ne"; any other value
            // leaves the language unchanged.
            if (language.equalsIgnoreCase(getResources().getString(R.string.setting_pref_value_eng))) {
                setLanguage("en");
            }
            if (language.equalsIgnoreCase(getResources().getString(R.string.setting_pref_value_nep))) {
                setLanguage("ne");
            }
        }
    }

    /**
     * Updates the locale, then starts a new HomeActivity and finishes this one, so the new
     * instance inflates its layout and strings under the updated configuration.
     */
    public final void setLanguage(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        startActivity(new Intent(HomeActivity.this, HomeActivity.class));
        finish();
    }
}

/*
 * Robolectric tests of the home and main screens. They cover where each grid item and main button
 * leads, the banner slider and its reaction to connectivity changes, the one-time notice dialog,
 * the CALL_PHONE permission flow, the language setting that restarts home, and the About screen.
 * setUp stores English and mayor_status true in the default preferences, so only the test that
 * clears mayor_status sees the notice. Navigation is checked by reading the next started activity
 * from the activity's or the application's shadow and comparing class names.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.briberio.nagarpalika.data.local.entity.HomeItem;
import com.briberio.nagarpalika.features.about.AboutActivity;
import com.briberio.nagarpalika.features.charters.list.CharterActivity;
import com.briberio.nagarpalika.features.complain.ComplainActivity;
import com.briberio.nagarpalika.features.documents.DocumentActivity;
import com.briberio.nagarpalika.features.documents.pdfview.PDFViewActivity;
import com.briberio.nagarpalika.features.emergency.EmergencyContactActivity;
import com.briberio.nagarpalika.features.employee.EmployeeActivity;
import com.briberio.nagarpalika.features.home.HomeActivity;
import com.briberio.nagarpalika.features.notice.NoticeActivity;
import com.briberio.nagarpalika.features.programs.ProgramsActivity;
import com.briberio.nagarpalika.features.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeTest {

    private Context context;
    /**
     * The app's default preferences; writes use commit so values are stored before any activity is
     * built.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = TestApp.setUp();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // English, and the notice dialog already acknowledged, unless a test says otherwise
        preferences.edit().putString(context.getString(R.string.key_language_setting), "en").putBoolean("mayor_status", true).commit();
    }

    private HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the adapter and for exactly eight laid-out cells, which the grid test clicks
        // by index 0 to 7.
        TestApp.await("the home grid", () -> home.adapter != null && ((RecyclerView) home.findViewById(R.id.recyclerview)).getChildCount() == 8);
        return home;
    }

    @Test
    public void eachGridItemAndMainButtonOpensItsScreen() {
        HomeActivity home = startHome();
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // HomeItem gives the expected target class name for each position, in the grid's order.
        List<HomeItem> items = HomeItem.getAllHomeItems(home);
        for (int i = 0; i < 8; i++) {
            grid.getChildAt(i).performClick();
            // Each click queues one start, read at once so item i is paired with its own target.
            assertEquals(items.get(i).getItemIntent(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row pairs a button id with the activity class it must start; the casts below are
        // needed because the table is Object[][].
        Object[][] buttons = {{R.id.button_main_emergency, EmergencyContactActivity.class}, {R.id.button_main_charter, CharterActivity.class},
                {R.id.button_main_programs, ProgramsActivity.class}, {R.id.button_main_notice, NoticeActivity.class},
                {R.id.button_main_complain, ComplainActivity.class}, {R.id.button_main_employee, EmployeeActivity.class},
                {R.id.button_main_charter_details, HomeActivity.class}, {R.id.btn_download_main, DocumentActivity.class}};
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), shadowOf((Application) context).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void sliderShowsTheServersSlidesHidesOfflineAndOpensATappedSlide() {
        HomeActivity home = startHome();
        // The server supplies two slides, and the first one's title checks their order.
        TestApp.await("the slides", () -> home.sliders.size() == 2);
        assertEquals("Clean city campaign", home.sliders.get(0).getTitle());
        // The first ImageView inside the slider is the current slide's image.
        ImageView slide = findImage(home.bannerSlider);
        // the slide's own image (320 x 160), loaded over the network in place of the placeholder
        TestApp.await("the slide's image", () -> slide.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) slide.getDrawable()).getBitmap().getWidth() == 320);
        slide.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), open.getComponent().getClassName());
        // The tapped slide opens the viewer with its server link in the slider_link extra.
        assertEquals("http://127.0.0.1:" + TestApp.port + "/survey/files/page.html", open.getStringExtra("slider_link"));

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline phase.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Installs a disconnected Wi-Fi network and broadcasts the connectivity change; the slider
        // must hide, then show again once the saved info is restored and the broadcast repeated.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.await("the slider to hide", () -> home.bannerSlider.getVisibility() == View.GONE);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.await("the slider to show again", () -> home.bannerSlider.getVisibility() == View.VISIBLE);
    }

    /**
     * Depth-first search returning the first ImageView, or null when there is none.
     */
    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView image = findImage(((ViewGroup) view).getChildAt(i));
            if (image != null) {
                return image;
            }
        }
        return null;
    }

    @Test
    public void noticeDialogShowsUntilItsOkIsPressedOnce() {
        // Clears the acknowledgement written in setUp so this test starts as a first run.
        preferences.edit().putBoolean("mayor_status", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from appcompat's alertTitle view inside the dialog.
        assertEquals(context.getString(R.string.sample_dialog_title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for OK to close the dialog, in case the close is posted rather than immediate.
        TestApp.await("the dialog to close", () -> !dialog.isShowing());

        // A second MainActivity and a home screen are opened after the acknowledgement; the latest
        // dialog is still the same object, so neither showed the notice again.
        Robolectric.buildActivity(MainActivity.class).setup();
        startHome();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void contactDialsWithThePermissionAndAsksForItOtherwise() {
        HomeActivity home = startHome();
        shadowOf(home).clickMenuItem(R.id.menu_contact);
        // Without the permission, the menu click requests CALL_PHONE with request code 113, the
        // code later passed to the result callback.
        assertEquals(113, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // the system asks the user; nothing is dialled yet
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());

        // Grants the permission and calls the result callback directly, as the system would after
        // the user accepts; the activity then places the call.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(113, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550123456", call.getDataString());

        // With the permission held, the next menu click calls straight away without asking.
        shadowOf(home).clickMenuItem(R.id.menu_contact);
        assertEquals(Intent.ACTION_CALL, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void choosingNepaliInSettingsRestartsHomeInNepali() {
        HomeActivity home = startHome();
        // The English title, checked before the language switch.
        assertEquals("Sundarpur Municipality", ((TextView) home.findViewById(R.id.text_home_title)).getText().toString());
        shadowOf(home).clickMenuItem(R.id.menu_settings);
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        // The language ListPreference is found through the settings fragment. setValue alone, with
        // no click, is enough for the running home screen to react.
        androidx.preference.ListPreference language = ((androidx.preference.PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_fragment)).findPreference(context.getString(R.string.key_language_setting));
        language.setValue(context.getString(R.string.setting_pref_value_nep));

        // Home follows the setting by finishing and starting a new HomeActivity, which is built
        // from that intent so it loads Nepali resources.
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        HomeActivity nepali = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        // Ensures the Nepali title is read from the new instance, not the finished one.
        assertNotSame(home, nepali);
        assertEquals("सुन्दरपुर नगरपालिका", ((TextView) nepali.findViewById(R.id.text_home_title)).getText().toString());
        TestApp.awaitTexts(nepali, "नागरिक बडापत्र", "कर्मचारी लगइन");
    }

    @Test
    public void aDestroyedHomeNoLongerFollowsTheLanguageSetting() {
        // Drives the home screen through pause, stop and destroy before the setting changes.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop().destroy();
        preferences.edit().putString(context.getString(R.string.key_language_setting), context.getString(R.string.setting_pref_value_nep)).commit();
        // Nothing is started, so the destroyed screen no longer reacts to the preference.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void aboutListsItsCardsAndRunsAnItemsAction() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // awaitTexts waits until all these strings are on screen, credits and contact rows
        // included.
        TestApp.awaitTexts(about, "Nagarpalika", "Version", "1.0", "Changelog", "Ram Bahadur Shrestha", "Sita Kumari Thapa",
                "Email", "info@company.example", "Call the office", "+977-1-5550123", "Municipal Office, Sundarpur, Nepal");
        // findRow climbs from the text to its clickable row, whose click must start a dial intent
        // for the office number.
        findRow(about.getWindow().getDecorView(), "Call the office").performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+977-1-5550123", dial.getDataString());
    }

    /** The clickable row that holds the text. */
    private static View findRow(View view, String text) {
        // Depth-first search for a TextView whose text equals the string, then climbs its parents
        // until one is clickable; the TextView itself is returned when it is clickable, and null
        // when no TextView matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            return row;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = findRow(((ViewGroup) view).getChildAt(i), text);
            if (row != null) {
                return row;
            }
        }
        return null;
    }
}

/*
 * Tests three paths: a received push message becoming a notification, the launcher creating the
 * notification channels and topic subscriptions, and the settings switch that drops the notice
 * topic. Each test starts from TestApp.setUp, which gives a fresh Firebase and database, and keeps
 * the notification manager so that posted notifications and channels can be read through
 * Robolectric's shadow. Topic changes are not sent anywhere the test can see, so they are checked
 * by polling the preferences file where firebase-messaging saves its pending topic operations.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.briberio.nagarpalika.features.home.HomeActivity;
import com.briberio.nagarpalika.features.settings.SettingsActivity;
import com.briberio.nagarpalika.service.PushNotificationService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Context context;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        context = TestApp.setUp();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds a data-only message with the title, message and notification_type keys. The type may
     * be null, as the fourth message below uses.
     */
    private static RemoteMessage message(String type, String title, String text) {
        return new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("title", title).addData("message", text).addData("notification_type", type).build();
    }

    @Test
    public void noticesAndProgramsAreNotifiedOnTheirChannelsAndOtherTypesAreNot() {
        // create() runs onCreate, so the service is set up as the system would start it before
        // onMessageReceived is called directly.
        PushNotificationService service = Robolectric.buildService(PushNotificationService.class).create().get();
        service.onMessageReceived(message("notice", "Tax deadline", "Pay property tax by Friday"));
        service.onMessageReceived(message("Program", "Health camp", "Free check-ups on Saturday"));
        // Of the four messages, only the notice and Program types are expected to post. The survey
        // type and the missing type must post nothing, hence the count of 2.
        service.onMessageReceived(message("survey", "Ignored", "Not shown"));
        service.onMessageReceived(message(null, "Untyped", "Not shown"));

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(2, posted.size());
        // Notifications are picked by title rather than by position in the list.
        Notification notice = posted.stream().filter(n -> "Tax deadline".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("notice", notice.getChannelId());
        assertEquals("Pay property tax by Friday", notice.extras.getString(Notification.EXTRA_TEXT));
        Notification program = posted.stream().filter(n -> "Health camp".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        // A Program message is expected on the programs channel, so the message type and the
        // channel id are not the same string.
        assertEquals("programs", program.getChannelId());
    }

    @Test
    public void theLauncherCreatesTheChannelsAndSubscribesToBothTopics() {
        // Building the launcher is all this test does; the channels and the topic operations
        // checked below are expected to come from its creation.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> channels = notifications.getNotificationChannels().stream().map(NotificationChannel::getId).collect(Collectors.toList());
        // containsAll lets other channels exist without failing the check.
        assertTrue(channels.containsAll(List.of("download", "notice", "general_notice", "programs")));
        // The operations are saved asynchronously, so each one is polled for rather than checked
        // once.
        awaitQueued("S!nagarpalika_notice");
        awaitQueued("S!nagarpalika_programs");
    }

    @Test
    public void switchingNoticePushOffUnsubscribesItsTopic() {
        // mayor_status true is the value AppUtils.saveMayorStatus stores once the notice dialog is
        // acknowledged. commit() writes synchronously, so the activities built next see both
        // values.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.key_language_setting), "en")
                .putBoolean("mayor_status", true).commit();
        // the screen that listens for the setting, kept alive as a shown activity would be
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The preference is reached through the fragment in the settings_fragment container,
        // looked up by the same key string the app uses.
        SwitchPreferenceCompat notices = ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment))
                .findPreference(context.getString(R.string.key_push_notify_notice));
        // setChecked writes the new value to the default preferences, and that change is what the
        // listening screen reacts to.
        notices.setChecked(false);
        awaitQueued("U!nagarpalika_notice");
        // Handling the setting change must leave the home screen running.
        assertFalse(home.isFinishing());
    }

    /** Waits until firebase-messaging has saved the topic operation in its queue for its servers. */
    private void awaitQueued(String operation) {
        // Before firebase-messaging saves anything, this file is absent and read returns an empty
        // string, so the wait keeps polling instead of failing on a missing file.
        File saved = new File(context.getApplicationInfo().dataDir, "shared_prefs/com.google.android.gms.appid.xml");
        TestApp.await("the queued " + operation, () -> read(saved).contains(operation));
    }

    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package com.briberio.nagarpalika.utility;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.features.documents.pdfview.PDFViewActivity;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared helpers: the stored flags the screens read, the notifications the services
 * post, and Room's date converters.
 */
public class AppUtils {

    public static SharedPreferences sharedPreferences;

    /**
     * Ids of the channel notifications: each post gets the next one, so none replaces another.
     */
    public static final AtomicInteger notificationIds = new AtomicInteger((int) (System.currentTimeMillis() / 1000));

    /**
     * Stores that the notice dialog was acknowledged, so it is not shown again.
     */
    public static void saveMayorStatus(Context context) {
        preferences(context).edit().putBoolean("mayor_status", true).apply();
    }

    /**
     * Stores the logged-in employee's id, or removes it when null.
     */
    public static void saveEmployeeId(Context context, String employeeId) {
        preferences(context).edit().putString("employee_id", employeeId).apply();
    }

    public static void saveLoginStatus(Context context, boolean loggedIn) {
        preferences(context).edit().putBoolean("login_status", loggedIn).apply();
    }

    public static SharedPreferences preferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences;
    }

    /**
     * Posts a notification on the given channel.
     */
    public static void showNotification(Context context, String title, String message, String channelId) {
        post(context, new NotificationCompat.Builder(context, channelId), title, message, notificationIds.incrementAndGet());
    }

    /**
     * Posts the notification of one document's download; tapping it opens the saved PDF.
     */
    public static void showDownloadNotification(Context context, String title, String message, int documentId) {
        Intent intent = new Intent(context, PDFViewActivity.class);
        intent.putExtra("intent_location", "pdf_notification");
        intent.putExtra("pdf_file_name", documentId);
        PendingIntent open = PendingIntent.getActivity(context, documentId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        post(context, new NotificationCompat.Builder(context, "download").setContentIntent(open), title, message, documentId);
    }

    public static void post(Context context, NotificationCompat.Builder builder, String title, String message, int id) {
        builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(message).setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date fromTimestamp(Long time) {
        return time == null ? null : new Date(time);
    }
}

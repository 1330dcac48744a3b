/*
 * Turns incoming Firebase data messages into local notifications. The title, message and
 * notification_type are read from the data payload, and the type chooses which screen key is
 * passed to AppUtils.showNotification.
 */
package com.briberio.nagarpalika.service;

import android.util.Log;

import com.briberio.nagarpalika.utility.AppUtils;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

public class PushNotificationService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Missing keys give null, and null values are passed on unchanged.
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("message");
        String notificationType = remoteMessage.getData().get("notification_type");

        Log.d(PushNotificationService.class.getSimpleName(), "onMessageReceived: title->" + title +
                " message->" + message);

        // Only "notice" and "program", in any case, raise a notification. Any other type, or none,
        // is logged and dropped.
        if ("notice".equalsIgnoreCase(notificationType)) {

            AppUtils.showNotification(this, title, message, "notice");

        }
        else if ("program".equalsIgnoreCase(notificationType)) {

            // The type "program" maps to the key "programs", not to the same word.
            AppUtils.showNotification(this, title, message, "programs");
        }

    }

}

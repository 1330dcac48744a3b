package com.briberio.nagarpalika.service;

import android.util.Log;

import b.y.w;

import c.g.b.h.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public class PushNotificationService extends FirebaseMessagingService {
    @Override
    public void a(b_2 remoteMessage) {
        super.a(remoteMessage);

        // Title, message and type come from the message's data map.
        String title = remoteMessage.b().get("title");
        String message = remoteMessage.b().get("message");
        String notificationType = remoteMessage.b().get("notification_type");

        Log.d(PushNotificationService.class.getSimpleName(), "onMessageReceived: title->" + title +
                " message->" + message);

        // Only "notice" and "program", in any case, raise a notification. Any other type is logged
        // and dropped.
        if (notificationType.equalsIgnoreCase("notice")) {

            w.a(this, title, message, "notice");

        }
        else if (notificationType.equalsIgnoreCase("program")) {

            // The incoming type is "program", but "programs" is what gets passed on.
            w.a(this, title, message, "programs");
        }

    }

}

/*
 * Receives Firebase Cloud Messaging pushes and forwards each one to a NotificationReHandler. The
 * handler is built with the context, the Home class and this service as its listener, and has its
 * logo set to re_app_logo before the message is passed on. The handler reports back through
 * onNotificationReceived, which logs the data and returns it unchanged. Android starts the service
 * through the no-argument constructor, which leaves context as the service itself.
 */
package com.torronex.researchexperts.aallHelpers;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.omakhelpers.firebaseNotification.notiData;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;

import java.util.HashMap;

public class NotificationHelper extends FirebaseMessagingService implements NotificationReHandler.EventListener {


    private String TAG = "APP NOTIFICATION HELPER";
    HashMap<String, String> notiData;
    Context context = this;

    public NotificationHelper() {
    }

    public NotificationHelper(Context context, HashMap<String, String> notiData) {
        this.notiData = notiData;
        this.context = context;

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationReHandler notificationReHandler = new NotificationReHandler(context, Home.class, this);//This service receives the callback in onNotificationReceived
        notificationReHandler.setNotiLogo(R.drawable.re_app_logo);
        HelperFunctions.theLogger(TAG, "RemoteMessage: " + remoteMessage);
        notificationReHandler.onMessageReceived(remoteMessage);
    }

    @Override
    public notiData onNotificationReceived(notiData notiData) {
        HelperFunctions.printTask("Notification", notiData);


        return notiData;
    }

}

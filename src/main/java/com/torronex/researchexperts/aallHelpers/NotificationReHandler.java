/*
 * Each onMessageReceived call handles one push message: the message is wrapped in a notiData, the
 * listener may replace it, and showNotification posts it. Every call builds its channel, tap
 * intent and PendingIntent afresh. The only state kept between calls is context, activityToOpen,
 * the listener and notiLogo.
 */
package com.torronex.researchexperts.aallHelpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.torronex.omakhelpers.firebaseNotification.notiData;
import com.torronex.researchexperts.R;

/**
 * Turns a push message into a notiData, passes it to the EventListener, and posts a
 * notification whose tap opens the given activity with the extras type, post_id and project_id.
 */
public class NotificationReHandler {

    /**
     * This runs before anything is posted; returning null posts the notiData as it was read, and
     * returning another notiData posts that one instead.
     */
    public interface EventListener {
        notiData onNotificationReceived(notiData notiData);
    }

    /**
     * Used when the message names no channel.
     */
    private static final String DEFAULT_CHANNEL_ID = "research_experts_general";

    private final Context context;
    private final Class<?> activityToOpen;
    private final EventListener eventListener;
    /**
     * This defaults to the app's icon from its application info and is read at each post, so
     * setNotiLogo affects only the messages that come after it.
     */
    private int notiLogo;

    public NotificationReHandler(Context context, Class<?> activityToOpen, EventListener eventListener) {
        this.context = context;
        this.activityToOpen = activityToOpen;
        this.eventListener = eventListener;
        this.notiLogo = context.getApplicationInfo().icon;
    }

    public void setNotiLogo(int notiLogo) {
        this.notiLogo = notiLogo;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        notiData data = new notiData(remoteMessage);
        if (eventListener != null) {
            notiData returned = eventListener.onNotificationReceived(data);
            if (returned != null) {
                data = returned;
            }
        }
        showNotification(data);
    }

    private void showNotification(notiData data) {
        // A message without channel_id goes to the default channel, so the builder below is always
        // given a channel id.
        String channelId = data.getChannelId() != null ? data.getChannelId() : DEFAULT_CHANNEL_ID;
        String appName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android 8 a notification on a channel that does not exist is not shown.
            // Creating an existing channel again does not add a second one, so this is done for
            // every message.
            manager.createNotificationChannel(new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Home reads these three as string extras.
        Intent intent = new Intent(context, activityToOpen);
        // NEW_TASK is needed because context need not be an activity. CLEAR_TOP removes any
        // activities above an existing instance of the target activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (data.getType() != null) {
            intent.putExtra("type", data.getType());
        }
        // These extras are put even when the key is missing, so getStringExtra then returns null
        // for them.
        intent.putExtra("post_id", data.getData().get("post_id"));
        intent.putExtra("project_id", data.getData().get("project_id"));

        // A distinct id and request code per message, so earlier notifications keep their extras.
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 requires every PendingIntent to state its mutability, and FLAG_IMMUTABLE
        // exists from Android 6. FLAG_UPDATE_CURRENT refreshes the extras if a request code is
        // ever reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flags);

        // Ongoing notifications cannot be swiped away, and auto-cancel removes the notification
        // when it is tapped. The title falls back to the app name, while the text is passed as is
        // and may be null.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notiLogo)
                .setContentTitle(data.getTitle() != null ? data.getTitle() : appName)
                .setContentText(data.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data.getMessage()))
                .setOngoing(Boolean.TRUE.equals(data.getOngoing()))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The id matches the PendingIntent's request code, so each message gets its own
        // notification instead of replacing the previous one.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}

package com.torronex.omakhelpers.firebaseNotification;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * A push notification read from a RemoteMessage's data, under the keys RealmNotificationModel
 * also uses: ongoing, channel_id, title, message, type and data. Any other key (post_id,
 * project_id, ...) stays in getData().
 */
public class notiData {

    private Boolean ongoing;
    private String channelId;
    private String title;
    private String message;
    private String type;
    private Map<String, String> data;
    /**
     * Left out of the JSON that printTask logs.
     */
    private transient RemoteMessage remoteMessage;

    public notiData(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
        Map<String, String> messageData = remoteMessage.getData();
        data = messageData == null ? new HashMap<String, String>() : new HashMap<>(messageData);
        // A missing "ongoing" or any text other than "true" gives false.
        ongoing = Boolean.valueOf(data.get("ongoing"));
        channelId = data.get("channel_id");
        title = data.get("title");
        message = data.get("message");
        type = data.get("type");
    }

    public Boolean getOngoing() {
        return ongoing;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getData() {
        return data;
    }

    public RemoteMessage getRemoteMessage() {
        return remoteMessage;
    }
}

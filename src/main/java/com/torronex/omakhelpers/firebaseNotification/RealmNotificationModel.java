/*
 * Stores notifications as rows in the Realm database named "messages", with Gson annotations that
 * map each field to a JSON key. Each createAndInsert overload opens that Realm and runs one write
 * transaction. Inside it, the next id is the current maximum plus one, and an unmanaged object is
 * filled from either a string map or a notiData object and then inserted. Because the id lookup
 * and the insert share one transaction, no other write to that Realm can run between them.
 */
package com.torronex.omakhelpers.firebaseNotification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torronex.omakhelpers.RealmHelpers.RealmHelpers;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;

public class RealmNotificationModel extends RealmObject {

    /**
     * Primary key, so insertOrUpdate replaces any existing row with the same id instead of adding
     * a second one.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;



    @SerializedName("ongoing")
    @Expose
    private Boolean ongoing;

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("channel_id")
    @Expose
    private String channel_id;

    /**
     * Realm needs a public no-argument constructor for model classes.
     */
    public RealmNotificationModel(){

    }

    public static void createAndInsert(Context context, final HashMap<String, String> notiData) {

        Realm realmDatabase = RealmHelpers.getRealm("messages", context);

        realmDatabase.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // max returns null on an empty table, so the first id is 1, and with ids 1 to 5
                // stored, nextID is 6. Deleting the row with the highest id lets that id be handed
                // out again.
                Number maxValue = realm.where(RealmNotificationModel.class).max("id");
                int nextID = (maxValue == null) ? 1 : maxValue.intValue() + 1;

                // insertOrUpdate copies this object's fields into the Realm, and this instance
                // stays detached afterwards.
                final RealmNotificationModel notification = new RealmNotificationModel();        // Unmanaged
                notification.setId(nextID);
                // Boolean.valueOf gives true only for the text "true" in any letter case, so a
                // missing key or any other text gives false.
                notification.setOngoing(Boolean.valueOf(notiData.get("ongoing")));
                // A key that is absent from the map leaves the matching field null.
                notification.setChannel_id(notiData.get("channel_id"));
                notification.setTitle(notiData.get("title"));
                notification.setMessage(notiData.get("message"));
                notification.setType(notiData.get("type"));
                notification.setData(notiData.get("data"));

                realm.insertOrUpdate(notification);
            }
        });
    }

    /**
     * Follows the same id and transaction steps as the map overload, but takes its values from the
     * notiData getters.
     */
    public static void createAndInsert(Context context, final notiData notification_data) {

        Realm realmDatabase = RealmHelpers.getRealm("messages", context);

        realmDatabase.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                Number maxValue = realm.where(RealmNotificationModel.class).max("id");
                int nextID = (maxValue == null) ? 1 : maxValue.intValue() + 1;
                final RealmNotificationModel notification = new RealmNotificationModel();        // Unmanaged
                notification.setId(nextID);
                notification.setOngoing(notification_data.getOngoing());
                notification.setChannel_id(notification_data.getChannelId());
                notification.setTitle(notification_data.getTitle());
                notification.setMessage(notification_data.getMessage());
                notification.setType(notification_data.getType());
                // The remote data is stored as the text produced by toString on the returned
                // object, not as JSON.
                notification.setData(notification_data.getRemoteMessage().getData().toString());
                realm.insertOrUpdate(notification);
            }
        });
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public Boolean getOngoing() {
        return ongoing;
    }

    public void setOngoing(Boolean ongoing) {
        this.ongoing = ongoing;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}

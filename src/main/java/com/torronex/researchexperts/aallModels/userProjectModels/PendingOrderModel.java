/*
 * Extends RealmObject with no @PrimaryKey, so Realm keeps it without a key to look it up or update
 * it by. Gson fills the four fields, and amount stays a String that must be parsed before any sum.
 */
package com.torronex.researchexperts.aallModels.userProjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The order a project waits to be paid for: its amount, payment key, description and type.
 */
public class PendingOrderModel extends RealmObject {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("razor_key")
    @Expose
    private String razor_key;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getRazor_key() {
        return razor_key;
    }
}

/*
 * Gson copies each JSON key named in @SerializedName into the field below it, and as a RealmObject
 * the row can also be stored in Realm. Every value, the prices included, is kept as a String, so
 * any arithmetic must parse it first.
 */
package com.torronex.researchexperts.aallModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One row of the plagiarism removal fee chart: the current plagiarism value, the value it is
 * reduced under, and the prices.
 */
public class PlagiarismRemovalModel extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("plagvalue")
    @Expose
    private String plagvalue;
    @SerializedName("reduced_under")
    @Expose
    private String reduced_under;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("discounted")
    @Expose
    private String discounted;
    @SerializedName("foreign_price")
    @Expose
    private String foreign_price;

    public String getPlagvalue() {
        return plagvalue;
    }

    public String getReduced_under() {
        return reduced_under;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscounted() {
        return discounted;
    }

    public String getForeign_price() {
        return foreign_price;
    }
}

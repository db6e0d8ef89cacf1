package com.torronex.researchexperts.aallModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One row of the plagiarism check fee chart: a page range and its price in INR and USD.
 */
public class PlagiarismCheckModel extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pages")
    @Expose
    private String pages;
    @SerializedName("inr")
    @Expose
    private String inr;
    @SerializedName("usd")
    @Expose
    private String usd;

    public String getPages() {
        return pages;
    }

    public String getInr() {
        return inr;
    }

    public String getUsd() {
        return usd;
    }
}

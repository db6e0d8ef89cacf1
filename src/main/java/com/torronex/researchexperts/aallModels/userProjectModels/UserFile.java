/*
 * Holds one user file record that Gson decodes from JSON and Realm stores, with each field bound
 * to a JSON key by @SerializedName. Apart from the Integer primary key, every value is kept as the
 * string Gson read, including the file count and the payment amounts. The class has only plain
 * getters and setters and no defaults, so absent keys leave fields null.
 */
package com.torronex.researchexperts.aallModels.userProjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserFile extends RealmObject {
    /**
     * Realm keys rows by this id, so saving a record whose id already exists either replaces that
     * row or fails, depending on whether an update-style insert is used.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("project_id")
    @Expose
    private String projectId;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("file_count")
    @Expose
    private String fileCount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("service_chosen")
    @Expose
    private String serviceChosen;
     /**
      * paid_last, paid_last_on and paid_total are plain text. Nothing here parses or checks them,
      * so any arithmetic on them must convert first.
      */
     @SerializedName("paid_last")
    @Expose
    private String paidLast;
    @SerializedName("paid_last_on")
    @Expose
    private String paidLastOn;
    @SerializedName("paid_total")
    @Expose
    private String paidTotal;

    public String getServiceChosen() {
        return serviceChosen;
    }

    public void setServiceChosen(String serviceChosen) {
        this.serviceChosen = serviceChosen;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPaidLast() {
        return paidLast;
    }

    public void setPaidLast(String paidLast) {
        this.paidLast = paidLast;
    }

    public String getPaidLastOn() {
        return paidLastOn;
    }

    public void setPaidLastOn(String paidLastOn) {
        this.paidLastOn = paidLastOn;
    }

    public String getPaidTotal() {
        return paidTotal;
    }

    public void setPaidTotal(String paidTotal) {
        this.paidTotal = paidTotal;
    }
}

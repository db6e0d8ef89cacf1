/*
 * Gson fills success and message and parses the data object into one ProjectsSingleModel. When
 * that key is absent or null, getData returns null, so check success and data before reading from
 * it.
 */
package com.torronex.researchexperts.aallModels.userProjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of projects/get_single: one project with its files and pending order.
 */
public class ResponseProjectsSingle {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ProjectsSingleModel data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ProjectsSingleModel getData() {
        return data;
    }
}

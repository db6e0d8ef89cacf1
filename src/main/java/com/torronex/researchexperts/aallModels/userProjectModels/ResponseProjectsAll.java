/*
 * Gson reads success, message and data, and the nested Data class then reads data.files as a
 * RealmList of UserFile. If data or files is missing, the matching getter returns null, so check
 * each level before use.
 */
package com.torronex.researchexperts.aallModels.userProjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * Reply of projects/get: the user's projects under data.files.
 */
public class ResponseProjectsAll {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static, so Gson can build it without an instance of the outer class.
     */
    public static class Data {
        @SerializedName("files")
        @Expose
        private RealmList<UserFile> files;

        public RealmList<UserFile> getFiles() {
            return files;
        }
    }
}

package com.torronex.researchexperts.aallModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of projects/create. project_id is the readable project number, post_id the numeric row
 * id; both go on to UserSingleProject as string extras.
 */
public class ResponseCreateProject {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("project_id")
    @Expose
    private String project_id;
    @SerializedName("post_id")
    @Expose
    private String post_id;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getPost_id() {
        return post_id;
    }
}

/*
 * A write-only request body: it has setters but no getters, and Gson reads the fields directly
 * when it writes the JSON. Each field maps to one key through @SerializedName. The Java names mix
 * styles, such as user_id beside clientId, but only the annotation decides the key.
 */
package com.torronex.researchexperts.aallModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The one JSON body every ApiInterface call sends. ApiClient.prepareMainJsModel fills the fields
 * that every call carries; callers set the rest. Gson leaves null fields out of the body.
 */
public class AlmightMainJSonModel {
    /**
     * prepareMainJsModel fills the first four in every mode. The referrer comes from a string
     * resource and the other three from preferences, so each stays null, and is left out of the
     * body, until APP_VERSION, ANDROID_ID or APPTOKEN has been saved.
     */
    @SerializedName("referrer")
    @Expose
    private String referrer;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("udid")
    @Expose
    private String udid;
    @SerializedName("apptoken")
    @Expose
    private String apptoken;
    /**
     * For mode "ap-user", user_id and client_id both carry the stored USER_ID and client_role
     * carries USER_ROLE; any other mode leaves all three null.
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("client_role")
    @Expose
    private String clientRole;
    /**
     * prepareMainJsModel sets none of the fields from here on; each caller sets only the keys its
     * call needs on the model it gets back.
     */
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("userpass")
    @Expose
    private String userpass;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("google_token")
    @Expose
    private String googleToken;
    @SerializedName("google_oauth_uid")
    @Expose
    private String googleOauthUid;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("project_id")
    @Expose
    private String projectId;
    @SerializedName("service_chosen")
    @Expose
    private String service_chosen;
    @SerializedName("resident")
    @Expose
    private String resident;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;
    /**
     * Like every field here these are strings, so a number has to be turned into text before it is
     * set; for example, 12 pages are sent as "12".
     */
    @SerializedName("plagvalue")
    @Expose
    private String plagvalue;
    @SerializedName("pages")
    @Expose
    private String pages;

    /**
     * Each setter only stores its value; a later call replaces it, and setting null drops the key
     * from the body.
     */
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setApptoken(String apptoken) {
        this.apptoken = apptoken;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientRole(String clientRole) {
        this.clientRole = clientRole;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserpass(String userpass) {
        this.userpass = userpass;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public void setGoogleOauthUid(String googleOauthUid) {
        this.googleOauthUid = googleOauthUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setService_chosen(String service_chosen) {
        this.service_chosen = service_chosen;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setPlagvalue(String plagvalue) {
        this.plagvalue = plagvalue;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}

/*
 * Gson fills this read-only model from the data object of a login reply, reached through
 * LoginPojo.getLoginDataPojo. Each field is bound to its JSON key by @SerializedName, and a key
 * the reply lacks leaves its field null.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities.pojoClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the login calls return it. Like the raw replies read elsewhere, the
 * address is what the app keeps as the user's country (USER_Country_NAME).
 */
public class LoginDataPojo {
    /**
     * The key is upper-case "ID", and Gson matches keys by exact case, so a reply sending "id"
     * would leave this null. Every value here is a String, the id included, so parse it where a
     * number is needed.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("user_nicename")
    @Expose
    private String userNicename;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_phone")
    @Expose
    private String userPhone;
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * The field name plays no part in parsing; only the "address" key in the annotation decides
     * what getCountry returns.
     */
    @SerializedName("address")
    @Expose
    private String country;
    @SerializedName("user_academic_level")
    @Expose
    private String userAcademicLevel;
    @SerializedName("user_area_of_research")
    @Expose
    private String userAreaOfResearch;

    public String getID() {
        return iD;
    }

    public String getUserNicename() {
        return userNicename;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getRole() {
        return role;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountry() {
        return country;
    }

    public String getUserAcademicLevel() {
        return userAcademicLevel;
    }

    public String getUserAreaOfResearch() {
        return userAreaOfResearch;
    }
}

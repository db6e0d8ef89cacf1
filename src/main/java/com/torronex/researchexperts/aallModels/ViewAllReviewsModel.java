/*
 * Carries no Gson or Realm annotations, so it is filled only through the setters. reviewID and
 * user_id can be set but have no getters, so only message, rating, display_name and datetime can
 * be read back.
 */
package com.torronex.researchexperts.aallModels;

/**
 * One review, filled by hand from the reviews/get reply.
 */
public class ViewAllReviewsModel {
    private String reviewID;
    private String message;
    /**
     * Kept as the raw string, so reading it as a number is left to the caller.
     */
    private String rating;
    private String display_name;
    private String user_id;
    private String datetime;

    public void setReviewID(String reviewID) {
        this.reviewID = reviewID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}

/*
 * Realm-stored record with a string id as primary key and plain string fields for a user name,
 * user id, user type, post id, project id, message and date-time; each field is read and written
 * only through its own getter and setter, with no checks or conversion.
 */
package com.torronex.researchexperts.aallModelsRealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelCommentsList extends RealmObject {
    /**
     * Realm treats the id as the row key, so it must be unique per stored object, and an update by
     * id overwrites that same row.
     */
    @PrimaryKey
    String id;
    String datetime ;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    String user_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    String user_id;
    String post_id;
    String project_id ;
    String user_type ;
    String message ;


}

/*
 * Gson maps file_name and report_name onto camelCase fields but keeps is_accessible under its JSON
 * name. As a RealmObject with no @PrimaryKey, it has no key in Realm.
 */
package com.torronex.researchexperts.aallModels.userProjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A file of a project, downloadable from url while is_accessible is true.
 */
public class ProjectFileModel extends RealmObject {
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("report_name")
    @Expose
    private String reportName;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("is_accessible")
    @Expose
    private Boolean is_accessible;

    public String getFileName() {
        return fileName;
    }

    public String getReportName() {
        return reportName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns a boxed Boolean that is null when the key is absent, so compare it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    public Boolean getIs_accessible() {
        return is_accessible;
    }
}

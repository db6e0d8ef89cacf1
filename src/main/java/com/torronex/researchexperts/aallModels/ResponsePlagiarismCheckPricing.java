/*
 * Gson fills success and message and turns the data array into PlagiarismCheckModel rows. A key
 * missing from the JSON leaves its field null, so success can be null as well as false.
 */
package com.torronex.researchexperts.aallModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePlagiarismCheckPricing {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PlagiarismCheckModel> data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<PlagiarismCheckModel> getData() {
        return data;
    }
}

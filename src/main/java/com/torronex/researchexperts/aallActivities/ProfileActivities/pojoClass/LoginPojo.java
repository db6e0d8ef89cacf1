/*
 * Gson model of the whole login reply. The user is nested as a LoginDataPojo, and the two fee
 * charts are lists of PlagiarismCheckModel and PlagiarismRemovalModel; any key a reply leaves out
 * stays null.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities.pojoClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torronex.researchexperts.aallModels.PlagiarismCheckModel;
import com.torronex.researchexperts.aallModels.PlagiarismRemovalModel;

import java.util.List;

/**
 * Reply of the login calls: the user under data, and with the OTP login also both fee charts.
 */
public class LoginPojo {
    /**
     * This is a boxed Boolean, so a reply without success gives null; unboxing it would throw, so
     * compare with Boolean.TRUE.equals.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private LoginDataPojo loginDataPojo;
    /**
     * This is null, not an empty list, when the reply has no pc_pricing key; pr_pricing below
     * behaves the same way.
     */
    @SerializedName("pc_pricing")
    @Expose
    private List<PlagiarismCheckModel> pcPricing;
    @SerializedName("pr_pricing")
    @Expose
    private List<PlagiarismRemovalModel> prPricing;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public LoginDataPojo getLoginDataPojo() {
        return loginDataPojo;
    }

    public List<PlagiarismCheckModel> getPcPricing() {
        return pcPricing;
    }

    public List<PlagiarismRemovalModel> getPrPricing() {
        return prPricing;
    }
}

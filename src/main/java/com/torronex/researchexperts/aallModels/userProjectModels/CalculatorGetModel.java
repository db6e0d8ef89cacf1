/*
 * Gson maps the snake_case keys onto camelCase fields. Both totals are boxed Doubles, so a missing
 * or null key gives null, and unboxing that would throw.
 */
package com.torronex.researchexperts.aallModels.userProjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plagiarism removal quote. Both totals are numbers; the taxes shown are their difference.
 */
public class CalculatorGetModel {
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("total_fee")
    @Expose
    private Double totalFee;
    /**
     * For example, total_fee 1000 and total_fee_with_gst 1180 give taxes of 180.
     */
    @SerializedName("total_fee_with_gst")
    @Expose
    private Double totalFeeWithGst;
    @SerializedName("timeline")
    @Expose
    private String timeline;

    public String getCurrency() {
        return currency;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public Double getTotalFeeWithGst() {
        return totalFeeWithGst;
    }

    public String getTimeline() {
        return timeline;
    }
}

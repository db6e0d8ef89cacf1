/*
 * Holds one project record that Gson decodes from JSON and Realm stores, with each JSON key bound
 * to a field through @SerializedName. Most members are plain field accessors. The few with logic
 * shape values for display: isAiValueValid screens the aivalue text, getIs_ai_report_available
 * blanks a "false" flag, getPayButtonText builds a payment label from currency and a pending
 * order, and getPercentageValue appends a percent sign. The constructor seeds six text fields with
 * placeholder wording, which stays only when the JSON omits those keys. The nested pending order
 * and the list of project files are kept as Realm-linked objects.
 */
package com.torronex.researchexperts.aallModels.userProjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProjectsSingleModel extends RealmObject {
    /**
     * Realm keys rows by this Integer id, so only one stored row exists per id. An update-style
     * insert replaces the row with the same id, while a plain insert of a duplicate id fails.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("project_id")
    @Expose
    private String projectId;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("submission_date")
    @Expose
    private String submissionDate;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("academic_level")
    @Expose
    private String academicLevel;
    /**
     * Counts, prices and percentages are all held as String. Gson's string adapter also accepts
     * JSON numbers and booleans and stores their text, so 12 becomes "12" and no numeric parsing
     * happens here.
     */
    @SerializedName("no_of_pages")
    @Expose
    private String noOfPages;
    @SerializedName("service_chosen")
    @Expose
    private String serviceChosen;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("short_url")
    @Expose
    private String shortUrl;
    @SerializedName("original-file-file_name")
    @Expose
    private String originalFileFileName;
    @SerializedName("original-file-expiry_time")
    @Expose
    private String originalFileExpiryTime;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("final_pages")
    @Expose
    private String finalPages;
    @SerializedName("final_plag_value")
    @Expose
    private String finalPlagValue;
    @SerializedName("estimated_cost")
    @Expose
    private String estimatedCost;
    @SerializedName("estimated_cost_with_gst")
    @Expose
    private String estimatedCostWithGst;
    @SerializedName("timeline")
    @Expose
    private String timeline;
    @SerializedName("agreed_amount")
    @Expose
    private String agreedAmount;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("pending_order_id")
    @Expose
    private String pendingOrderId;
    /**
     * Realm only stores object fields whose type is itself a Realm model, so PendingOrderModel and
     * the ProjectFileModel list below are saved as links from this row rather than as text.
     */
    @SerializedName("pending_order")
    @Expose
    private PendingOrderModel pendingOrder;
    @SerializedName("payment_quick_link")
    @Expose
    private String paymentQuickLink;
    @SerializedName("project_files")
    @Expose
    private RealmList<ProjectFileModel> projectFiles;
    @SerializedName("file_status")
    @Expose
    private String file_status;
    @SerializedName("paid_total")
    @Expose
    private String paidTotal;
    @SerializedName("delivered_plag_value")
    @Expose
    private String delivered_plag_value;
    @SerializedName("delivered_plag_value_quotes")
    @Expose
    private String delivered_plag_value_quotes;

    /**
     * getAivalue returns this text unfiltered; only isAiValueValid screens out empty and
     * placeholder values.
     */
    @SerializedName("aivalue")
    @Expose
    private String aivalue;

    /**
     * Returns true only when aivalue is non-null, non-empty and not one of the literal strings
     * "--", "null" or "err". The checks are exact and case-sensitive, so "12.3" passes and "err"
     * fails, but "NULL" or a single space also passes. The null test must come first, or the later
     * calls would throw on a null field. Gson maps only fields, so this method adds no JSON key.
     */
    public boolean isAiValueValid() {
        return aivalue != null && !aivalue.isEmpty() && !aivalue.equals("--")
               && !aivalue.equals("null") && !aivalue.equals("err");
    }

    /**
     * Stored exactly as decoded, so a JSON boolean false arrives as the text "false", which
     * getIs_ai_report_available then turns into an empty string.
     */
    @SerializedName("is_ai_report_available")
    @Expose
    private String is_ai_report_available;
    @SerializedName("ai_report_paid")
    @Expose
    private String ai_report_paid;
    @SerializedName("plag_report_paid")
    @Expose
    private String plag_report_paid;
    @SerializedName("final_plag_value_with_quote")
    @Expose
    private String final_plag_value_with_quote;
    /**
     * Realm requires this public no-argument constructor, and Gson uses it as well. The six
     * placeholder texts set here therefore remain only for keys missing from the JSON; an explicit
     * JSON null overwrites them with null. Fields not set here, such as title or status, start as
     * null.
     */
    public ProjectsSingleModel() {
        setSubmissionDate("Not Available");
        setAcademicLevel("Academic Level");
        setBranch("Branch");
        setServiceChosen("Service Type");
        setTimeline("Yet to be decided");
        setDeliveryDate("Not Available");
    }

    public RealmList<ProjectFileModel> getProjectFiles() {
        return projectFiles;
    }

    public void setProjectFiles(RealmList<ProjectFileModel> projectFiles) {
        this.projectFiles = projectFiles;
    }

    public PendingOrderModel getPendingOrder() {
        return pendingOrder;
    }

    public void setPendingOrder(PendingOrderModel pendingOrder) {
        this.pendingOrder = pendingOrder;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getAcademicLevel() {
        return academicLevel;
    }

    public void setAcademicLevel(String academicLevel) {
        this.academicLevel = academicLevel;
    }

    public String getNoOfPages() {
        return noOfPages;
    }

    public void setNoOfPages(String noOfPages) {
        this.noOfPages = noOfPages;
    }

    public String getServiceChosen() {
        return serviceChosen;
    }

    public void setServiceChosen(String serviceChosen) {
        this.serviceChosen = serviceChosen;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getOriginalFileFileName() {
        return originalFileFileName;
    }

    public void setOriginalFileFileName(String originalFileFileName) {
        this.originalFileFileName = originalFileFileName;
    }

    public String getOriginalFileExpiryTime() {
        return originalFileExpiryTime;
    }

    public void setOriginalFileExpiryTime(String originalFileExpiryTime) {
        this.originalFileExpiryTime = originalFileExpiryTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFinalPages() {
        return finalPages;
    }

    public void setFinalPages(String finalPages) {
        this.finalPages = finalPages;
    }

    public String getFinalPlagValue() {
        return finalPlagValue;
    }

    public void setFinalPlagValue(String finalPlagValue) {
        this.finalPlagValue = finalPlagValue;
    }

    public String getEstimatedCost() {
        return estimatedCost;
    }

    public void setEstimatedCost(String estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public String getEstimatedCostWithGst() {
        return estimatedCostWithGst;
    }

    public void setEstimatedCostWithGst(String estimatedCostWithGst) {
        this.estimatedCostWithGst = estimatedCostWithGst;
    }

    public String getTimeline() {
        return timeline;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public String getAgreedAmount() {
        return agreedAmount;
    }

    public void setAgreedAmount(String agreedAmount) {
        this.agreedAmount = agreedAmount;
    }

    public String getPendingOrderId() {
        return pendingOrderId;
    }

    public void setPendingOrderId(String pendingOrderId) {
        this.pendingOrderId = pendingOrderId;
    }

    public String getPaymentQuickLink() {
        return paymentQuickLink;
    }

    public void setPaymentQuickLink(String paymentQuickLink) {
        this.paymentQuickLink = paymentQuickLink;
    }

    public String getFile_status() {
        return file_status;
    }

    public void setFile_status(String file_status) {
        this.file_status = file_status;
    }

    public String getPaidTotal() {
        return paidTotal;
    }

    public void setPaidTotal(String paidTotal) {
        this.paidTotal = paidTotal;
    }

    public String getDelivered_plag_value_quotes() {
        return delivered_plag_value_quotes;
    }

    public void setDelivered_plag_value_quotes(String delivered_plag_value_quotes) {
        this.delivered_plag_value_quotes = delivered_plag_value_quotes;
    }

    public String getDelivered_plag_value() {
        return delivered_plag_value;
    }

    public void setDelivered_plag_value(String delivered_plag_value) {
        this.delivered_plag_value = delivered_plag_value;
    }

    public String getAivalue() {
        return aivalue;
    }

    public void setAivalue(String aivalue) {
        this.aivalue = aivalue;
    }

    public String getIs_ai_report_available() {
        // Maps only the exact string "false" to "". Any other value, including "true", "False" or
        // null, is returned unchanged, so callers still need a null check.
        return "false".equals(is_ai_report_available) ? "" : is_ai_report_available;
    }

    public void setIs_ai_report_available(String is_ai_report_available) {
        this.is_ai_report_available = is_ai_report_available;
    }

    public String getAi_report_paid() {
        return ai_report_paid;
    }

    public void setAi_report_paid(String ai_report_paid) {
        this.ai_report_paid = ai_report_paid;
    }

    public String getPlag_report_paid() {
        return plag_report_paid;
    }

    public void setPlag_report_paid(String plag_report_paid) {
        this.plag_report_paid = plag_report_paid;
    }

    public String getFinal_plag_value_with_quote() {
        return final_plag_value_with_quote;
    }

    public void setFinal_plag_value_with_quote(String final_plag_value_with_quote) {
        this.final_plag_value_with_quote = final_plag_value_with_quote;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * getPayButtonText reads this field directly, so a null currency appears as the word "null" in
     * the label.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayButtonText(PendingOrderModel pendingOrderModel) {
        // Uses the argument rather than the stored pendingOrder field, and throws
        // NullPointerException if the argument is null. Java string concatenation turns null
        // values into "null". For example, currency "USD" and an amount of 250 give "Pay USD 250".
        String text = "Pay " + currency + " " + pendingOrderModel.getAmount();
        return text;
    }

    public String getPercentageValue(String percentValue){
        // Does not touch any field; it only appends a percent sign, so "12.5" becomes "12.5%" and
        // null becomes "null%". No rounding or validation happens.
        return  percentValue + "%";
    }
    
}

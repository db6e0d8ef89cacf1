/*
 * Holds one project record both as parsed from JSON by Gson and as stored in the local Realm
 * database, so a single object serves network parsing and persistence. Gson fills the private
 * fields by matching each @SerializedName key, and Realm stores the object under its Integer
 * primary key. Every other value, including money amounts, dates, flags and counters, is kept as a
 * String, so callers must parse them wherever numbers or dates are needed. The accessors only read
 * or write a field, and no setter checks or derives any other field.
 */
package com.torronex.researchexperts.aallModelsRealm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes Realm generate a proxy subclass at build time. Realm needs a public
 * no-argument constructor, which the implicit default constructor supplies, so adding a
 * constructor with parameters means also declaring an empty one. On a managed instance, every
 * setter must run inside a write transaction, and reads must happen on the thread that owns the
 * Realm. Adding, removing or renaming a persisted field changes the Realm schema and needs a
 * schema version bump or migration.
 */
public class RealmSingleProjectModel extends RealmObject {

    /**
     * The only primary key, so Realm keeps ids unique: copyToRealmOrUpdate with an existing id
     * overwrites that stored row, while copyToRealm throws. As a boxed Integer it stays null if
     * the JSON has no "id" key, and Realm then allows just one stored object with a null key.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;

    /**
     * Kept as text apart from the numeric id, so finding a record by this value needs a query
     * rather than a primary-key lookup.
     */
    @SerializedName("project_id")
    @Expose
    private String projectId;

    /**
     * Amounts arrive as strings, so arithmetic needs parsing first. A key missing from the JSON
     * leaves the field null rather than zero.
     */
    @SerializedName("agreed_amount")
    @Expose
    private String agreedAmount;

    @SerializedName("paid_total")
    @Expose
    private String paidTotal;

    @SerializedName("paid_last")
    @Expose
    private String paidLast;

    /**
     * Stored exactly as received; nothing here fixes or checks a date format.
     */
    @SerializedName("paid_last_on")
    @Expose
    private String paidLastOn;

    @SerializedName("service_chosen")
    @Expose
    private String serviceChosen;

    @SerializedName("user_id")
    @Expose
    private String userId;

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

    @SerializedName("branch")
    @Expose
    private String branch;

    @SerializedName("academic_level")
    @Expose
    private String academicLevel;

    @SerializedName("no_of_pages")
    @Expose
    private String noOfPages;

    /**
     * fileCount, fileNames and filePaths are set independently, and nothing in this class keeps
     * the count in step with the names or paths.
     */
    @SerializedName("file_count")
    @Expose
    private String fileCount;

    @SerializedName("file_names")
    @Expose
    private String fileNames;

    @SerializedName("file_paths")
    @Expose
    private String filePaths;

    @SerializedName("submission_date")
    @Expose
    private String submissionDate;

    @SerializedName("completion_date")
    @Expose
    private String completionDate;

    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;

    @SerializedName("final_plag_value")
    @Expose
    private String finalPlagValue;

    @SerializedName("final_pages")
    @Expose
    private String finalPages;

    /**
     * The plain estimate and the estimate with GST are separate inputs; neither is computed from
     * the other here.
     */
    @SerializedName("estimated_cost")
    @Expose
    private String estimatedCost;

    @SerializedName("estimated_cost_with_gst")
    @Expose
    private String estimatedCostWithGst;

    @SerializedName("timeline")
    @Expose
    private String timeline;

    @SerializedName("assigned_to")
    @Expose
    private String assignedTo;

    @SerializedName("acquired_by")
    @Expose
    private String acquiredBy;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Each mail appears as a triple of flag, date and counter strings. The class links the three
     * only by name, so a caller that marks a mail must update all three itself.
     */
    @SerializedName("added_new_project_mail")
    @Expose
    private String addedNewProjectMail;

    @SerializedName("added_new_project_mail_date")
    @Expose
    private String addedNewProjectMailDate;

    @SerializedName("added_new_project_mail_counter")
    @Expose
    private String addedNewProjectMailCounter;

    @SerializedName("quotation_mail_indian_mail")
    @Expose
    private String quotationMailIndianMail;

    @SerializedName("quotation_mail_indian_mail_date")
    @Expose
    private String quotationMailIndianMailDate;

    @SerializedName("quotation_mail_indian_mail_counter")
    @Expose
    private String quotationMailIndianMailCounter;

    @SerializedName("pending_order_id")
    @Expose
    private String pendingOrderId;

    @SerializedName("project_started_mail")
    @Expose
    private String projectStartedMail;

    @SerializedName("project_started_mail_date")
    @Expose
    private String projectStartedMailDate;

    @SerializedName("project_started_mail_counter")
    @Expose
    private String projectStartedMailCounter;

    @SerializedName("payment_received_mail")
    @Expose
    private String paymentReceivedMail;

    @SerializedName("payment_received_mail_date")
    @Expose
    private String paymentReceivedMailDate;

    @SerializedName("payment_received_mail_counter")
    @Expose
    private String paymentReceivedMailCounter;

    @SerializedName("payment_received_admin_mail")
    @Expose
    private String paymentReceivedAdminMail;

    @SerializedName("payment_received_admin_mail_date")
    @Expose
    private String paymentReceivedAdminMailDate;

    @SerializedName("payment_received_admin_mail_counter")
    @Expose
    private String paymentReceivedAdminMailCounter;

    /**
     * The JSON key contains hyphens, which cannot appear in a Java identifier, so the annotation
     * carries the exact key. Renaming the Java field keeps JSON parsing working but still changes
     * the Realm schema.
     */
    @SerializedName("original-file-file_name")
    @Expose
    private String originalFileFileName;

    @SerializedName("original-file-expiry_time")
    @Expose
    private String originalFileExpiryTime;

    /**
     * On a managed object this reads through the Realm proxy, not a plain field copy.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Realm rejects changing the primary key of a managed object, so set the id only on an
     * unmanaged instance before it is copied into Realm.
     */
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

    public String getFileCount() {
        return fileCount;
    }

    /**
     * Accepts any text; nothing compares it with the entries in fileNames or filePaths.
     */
    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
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

    /**
     * Any string is stored without validation, so code that branches on status must match the
     * server's exact spelling.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getFileNames() {
        return fileNames;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public String getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(String filePaths) {
        this.filePaths = filePaths;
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

    public String getAddedNewProjectMail() {
        return addedNewProjectMail;
    }

    public void setAddedNewProjectMail(String addedNewProjectMail) {
        this.addedNewProjectMail = addedNewProjectMail;
    }

    public String getAddedNewProjectMailDate() {
        return addedNewProjectMailDate;
    }

    public void setAddedNewProjectMailDate(String addedNewProjectMailDate) {
        this.addedNewProjectMailDate = addedNewProjectMailDate;
    }

    public String getAddedNewProjectMailCounter() {
        return addedNewProjectMailCounter;
    }

    /**
     * Because the counter is a String, incrementing it means parse, add and format back: "2" is
     * parsed to 2, becomes 3, and is stored as "3". A null counter must be handled before parsing.
     */
    public void setAddedNewProjectMailCounter(String addedNewProjectMailCounter) {
        this.addedNewProjectMailCounter = addedNewProjectMailCounter;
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

    /**
     * Setting this does not touch estimatedCost, and setting estimatedCost does not update this
     * one.
     */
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

    public String getQuotationMailIndianMail() {
        return quotationMailIndianMail;
    }

    public void setQuotationMailIndianMail(String quotationMailIndianMail) {
        this.quotationMailIndianMail = quotationMailIndianMail;
    }

    public String getQuotationMailIndianMailDate() {
        return quotationMailIndianMailDate;
    }

    public void setQuotationMailIndianMailDate(String quotationMailIndianMailDate) {
        this.quotationMailIndianMailDate = quotationMailIndianMailDate;
    }

    public String getQuotationMailIndianMailCounter() {
        return quotationMailIndianMailCounter;
    }

    public void setQuotationMailIndianMailCounter(String quotationMailIndianMailCounter) {
        this.quotationMailIndianMailCounter = quotationMailIndianMailCounter;
    }

    public String getPaidTotal() {
        return paidTotal;
    }

    /**
     * The total is not recomputed when setPaidLast is called. A caller recording a new payment
     * updates both: a total of "1000" and a last payment of "500" become a total of "1500".
     */
    public void setPaidTotal(String paidTotal) {
        this.paidTotal = paidTotal;
    }

    public String getPaidLast() {
        return paidLast;
    }

    public void setPaidLast(String paidLast) {
        this.paidLast = paidLast;
    }

    public String getPaidLastOn() {
        return paidLastOn;
    }

    /**
     * Should change together with setPaidLast so that the date matches the amount it belongs to.
     */
    public void setPaidLastOn(String paidLastOn) {
        this.paidLastOn = paidLastOn;
    }

    public String getPaymentReceivedMail() {
        return paymentReceivedMail;
    }

    public void setPaymentReceivedMail(String paymentReceivedMail) {
        this.paymentReceivedMail = paymentReceivedMail;
    }

    public String getPaymentReceivedMailDate() {
        return paymentReceivedMailDate;
    }

    public void setPaymentReceivedMailDate(String paymentReceivedMailDate) {
        this.paymentReceivedMailDate = paymentReceivedMailDate;
    }

    public String getPaymentReceivedMailCounter() {
        return paymentReceivedMailCounter;
    }

    /**
     * Same string-counter handling as the other mail counters: parse, increment and store back as
     * text inside a write transaction.
     */
    public void setPaymentReceivedMailCounter(String paymentReceivedMailCounter) {
        this.paymentReceivedMailCounter = paymentReceivedMailCounter;
    }

    public String getPaymentReceivedAdminMail() {
        return paymentReceivedAdminMail;
    }

    public void setPaymentReceivedAdminMail(String paymentReceivedAdminMail) {
        this.paymentReceivedAdminMail = paymentReceivedAdminMail;
    }

    public String getPaymentReceivedAdminMailDate() {
        return paymentReceivedAdminMailDate;
    }

    public void setPaymentReceivedAdminMailDate(String paymentReceivedAdminMailDate) {
        this.paymentReceivedAdminMailDate = paymentReceivedAdminMailDate;
    }

    public String getPaymentReceivedAdminMailCounter() {
        return paymentReceivedAdminMailCounter;
    }

    /**
     * The admin payment mail has its own flag, date and counter, separate from the payment mail
     * sent through setPaymentReceivedMail.
     */
    public void setPaymentReceivedAdminMailCounter(String paymentReceivedAdminMailCounter) {
        this.paymentReceivedAdminMailCounter = paymentReceivedAdminMailCounter;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getAcquiredBy() {
        return acquiredBy;
    }

    public void setAcquiredBy(String acquiredBy) {
        this.acquiredBy = acquiredBy;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Delivery, completion and submission dates are independent strings, so the class enforces no
     * ordering between them.
     */
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public String getProjectStartedMail() {
        return projectStartedMail;
    }

    public void setProjectStartedMail(String projectStartedMail) {
        this.projectStartedMail = projectStartedMail;
    }

    public String getProjectStartedMailDate() {
        return projectStartedMailDate;
    }

    public void setProjectStartedMailDate(String projectStartedMailDate) {
        this.projectStartedMailDate = projectStartedMailDate;
    }

    public String getProjectStartedMailCounter() {
        return projectStartedMailCounter;
    }

    /**
     * The last counter of the project-started triple follows the same parse, increment and format
     * rule as the other counters.
     */
    public void setProjectStartedMailCounter(String projectStartedMailCounter) {
        this.projectStartedMailCounter = projectStartedMailCounter;
    }
}

/*
 * Shows one AI-report project: getIds inflates the layout, sets the toolbar title and registers
 * click and swipe listeners, and displayFromRealm fills the views from the cached
 * ProjectsSingleModel whose id is post_id, asking the server instead when nothing is cached.
 * Visibility of the AI, plagiarism, delete-files and payment sections is decided by the project
 * status, file status, plagiarism payment flag and pending order. pendingOrderModel, order_id,
 * country and paymentDescription are filled during display for later use. getIds must run before
 * any other method, because binding is only assigned there.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.omakhelpers.DateHelpers;
import com.torronex.omakhelpers.StringUtils;
import com.torronex.omakhelpers.openIntentUtil;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.SingleProjectsAllFilesAdapter;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectFileModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectAiBinding;

import java.util.List;

/**
 * Uses fields such as project_id, post_id, reRealmHelpers, pendingOrderModel and order_id that are
 * not declared in this class.
 */
public class UserSingleProjectAi extends UserSingleProjectBase {
    /**
     * Null until getIds runs; every other method here dereferences it.
     */
    ActivityUserSingleProjectAiBinding binding;


    /**
     * Only defers to the superclass; all view setup lives in getIds and displayFromRealm.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void getIds() {

        // DataBindingUtil both inflates the layout and sets it as the content view, returning the
        // generated binding used everywhere else.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_single_project_ai);

        // Without a project_id the title falls back to "Project Details"; displayFromRealm later
        // overwrites tvTitles with the model's project id anyway.
        if (project_id != null) {
            AppToolbarHelpers.getCommonToolBarIds(this, project_id);

        } else {
            AppToolbarHelpers.getCommonToolBarIds(this, "Project Details");
        }

        // Hidden until a cached model is actually displayed, so an empty screen is not shown while
        // data is requested.
        binding.swipeContainer.setVisibility(View.GONE);
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right after issuing the request, not when the response
                // arrives.
                serviceGetSingleFileData(true);
                binding.swipeContainer.setRefreshing(false);
            }
        });

        // Every clickable view registers this activity, and onClick tells them apart by view id.
        binding.singleFileDetailToolBar.ivDelete.setOnClickListener(this);
        binding.singleFileDetailToolBar.ivRefreshData.setOnClickListener(this);
        // Refresh only makes sense once a model is shown, so displayFromRealm turns this icon back
        // on.
        binding.singleFileDetailToolBar.ivRefreshData.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlDeliveryDateRow.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlTimelineRow.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlDeliveredPlagValue.setVisibility(View.GONE);

        binding.includeCommonSingleProjectDeleteFiles.btnDeleteFiles.setOnClickListener(this);
        binding.includeCommonSingleProjectMakePayment.btnMakePayment.setOnClickListener(this);
        binding.btnGetAIReport.setOnClickListener(this);
    }


    /**
     * A new layout manager and adapter are built on every call, replacing whatever the list showed
     * before; the activity is passed both as context and as the adapter's last argument.
     */
    protected void setFileAdapter(List<ProjectFileModel> fileModelList, String serviceChosen, String status) {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);

        binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setLayoutManager(layoutManager);
        SingleProjectsAllFilesAdapter adapter;
        adapter = new SingleProjectsAllFilesAdapter(this, fileModelList,
                serviceChosen, status, this);
        binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setAdapter(adapter);


    }

    @Override
    protected void displayFromRealm() {

        ProjectsSingleModel singleFileData;

        // Integer.parseInt throws if post_id is null or not an integer string, so callers must
        // guarantee a numeric id.
        singleFileData = reRealmHelpers.getSingleFromRealm("id", Integer.parseInt(post_id), ProjectsSingleModel.class);
        // On a cache miss the views keep their getIds state (swipe container hidden) and this
        // method ends after starting the server request.
        if (singleFileData == null) {

            // request data from server
            serviceGetSingleFileData(true);

            return;
        }
        binding.setModel(singleFileData);
        binding.executePendingBindings();
        binding.swipeContainer.setVisibility(View.VISIBLE);
        // Kept in a field because the payment block below and getCallToActionTextForPayButton both
        // read it.
        pendingOrderModel = singleFileData.getPendingOrder();

        // default values / hiding the views
        binding.includeCommonSingleProjectDetails.rlAiValueRow.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlDeliveryDateRow.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlTimelineRow.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlDeliveredPlagValue.setVisibility(View.GONE);
        // These resets matter if this method runs again for the same screen: without them,
        // sections opened for an earlier status would stay visible.
        binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setVisibility(View.GONE);
        binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.GONE);

        // toolbar
        binding.singleFileDetailToolBar.tvTitles.setText(singleFileData.getProjectId());
        binding.singleFileDetailToolBar.ivRefreshData.setVisibility(View.VISIBLE);
        // getPaidTotal must be an integer string. The delete icon is shown only when nothing has
        // been paid, e.g. "0", and hidden again once something has.
        if (Integer.parseInt(singleFileData.getPaidTotal()) < 1) {
            binding.singleFileDetailToolBar.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.singleFileDetailToolBar.ivDelete.setVisibility(View.GONE);
        }


        // files adapter
        if (singleFileData.getProjectFiles() != null) {
            binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setVisibility(View.VISIBLE);
            setFileAdapter(singleFileData.getProjectFiles(), singleFileData.getServiceChosen(),
                    singleFileData.getStatus());

        }

        // details section
        binding.includeCommonSingleProjectHeader.tvStatus.setText("Status: "+ StringUtils.getTitleFromLabel(singleFileData.getStatus()).toUpperCase());

        binding.includeCommonSingleProjectDetails.tvServiceChosen.setText(singleFileData.getServiceChosen());
        binding.includeCommonSingleProjectDetails.tvFinalPages.setText(singleFileData.getNoOfPages());
        binding.includeCommonSingleProjectDetails.tvAcademicLevel.setText(singleFileData.getAcademicLevel());
        binding.includeCommonSingleProjectDetails.tvTimeLine.setText(singleFileData.getTimeline());

        binding.includeCommonSingleProjectDetails.tvDeliveryDate.setText(singleFileData.getDeliveryDate());


        // A null submission date leaves the date view with whatever text it already had; otherwise
        // it is formatted with the pattern "d MMM, yyyy HH:mm".
        if (singleFileData.getSubmissionDate() != null) {
            binding.includeCommonSingleProjectDetails.tvDatetime.setText(DateHelpers.getFormattedDate(singleFileData.getSubmissionDate(),
                    "d MMM, yyyy HH:mm"));
        }


        // plag warning note section
        binding.cvPlagDetailsSection.setVisibility(View.GONE);

        // under certain circumstances, not showing any value in the final plagiarism row
        // need to handle the row separately, so it can be hidden.
        if (!"received".equals(singleFileData.getStatus())) {

            // Comparing from the literal side keeps a null status from throwing; statuses other
            // than completed, started and delivered change nothing here.
            if ("completed".equals(singleFileData.getStatus())) {
                // Completed and delivered projects replace the requested page count with the final
                // page count.
                binding.includeCommonSingleProjectDetails.tvFinalPages.setText(singleFileData.getFinalPages());
                binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText("Is Ready Now");
                binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText("Is Ready Now");
            } else if ("started".equals(singleFileData.getStatus())) {
                binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText("Under Process");
                binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText("Under Process");
            } else if ("delivered".equals(singleFileData.getStatus())) {
                binding.includeCommonSingleProjectDetails.tvFinalPages.setText(singleFileData.getFinalPages());
                // The AI value row is only ever made visible in this delivered branch.
                binding.includeCommonSingleProjectDetails.rlAiValueRow.setVisibility(View.VISIBLE);
                binding.includeCommonSingleProjectDetails.tvAiValue.setText(singleFileData.getPercentageValue(singleFileData.getAivalue()));

                // need to show delete files
                // if file_status is 'removed', we should not show delete files section.
                // since the files are removed, no need to show 'Keep files' p2
                // as well

                // ai report paid & not_paid, both included here
                // we are showing delete file section
                if (!singleFileData.getFile_status().equals("removed") && pendingOrderModel == null) {


                    // Net effect of this block: delete-files is shown only when the file status is
                    // not "removed", no order is pending and plag_report_paid is empty.
                    // getFile_status and getPlag_report_paid are dereferenced directly, so null
                    // values would throw.
                    binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.VISIBLE);

                    // hide the delete section if the plag report has been paid already
                    if (!singleFileData.getPlag_report_paid().isEmpty()) {
                        binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.GONE);
                    }
                }

                // now lets handle the issue for showing and hiding plagiarism section
                // that should be shown if 'plag_report_paid' is empty since that
                // indicates that plag report hasn't been paid
                // lastly we check that a payment order is not created for the additional plagiarism report
                if (singleFileData.getPlag_report_paid().isEmpty() && singleFileData.getPendingOrder() == null ) {
                    // Same paid and pending checks as the delete section above, so both sections
                    // can be visible at once.
                    binding.cvPlagDetailsSection.setVisibility(View.VISIBLE);

                    // the plag value note is only filled when 'is_ai_report_available' is set
                    if (!singleFileData.getIs_ai_report_available().isEmpty()) {
                        binding.tvPlagReportValue.setText(singleFileData.getPercentageValue(singleFileData.getFinalPlagValue()));
                        binding.tvPlagReportNote.setText("Plagiarism value for this document is " + singleFileData.getPercentageValue(singleFileData.getFinalPlagValue()) + ". " +
                                "The plagiarised generated content is usually not accepted by the journals or " +
                                "universities, please make sure you verify with them or improve the content before submitting.");

                    }



                }


                // if the plag report is paid, we will showing the plag values
                if (!singleFileData.getPlag_report_paid().isEmpty()) {
                    // When the report is paid, the real percentages replace any placeholder text.
                    binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText(singleFileData.getPercentageValue(singleFileData.getFinalPlagValue()));
                    binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText(singleFileData.getPercentageValue(singleFileData.getFinal_plag_value_with_quote()));

                    // if the values are same, we will hiding the row
                    if (singleFileData.getFinalPlagValue().equals(singleFileData.getFinal_plag_value_with_quote())) {
                        binding.includeCommonSingleProjectDetails.rlFinalPlagValueWithQuotes.setVisibility(View.GONE);
                    } else {
                        binding.includeCommonSingleProjectDetails.rlFinalPlagValueWithQuotes.setVisibility(View.VISIBLE);
                    }
                }


            } // status delivered

        }


        // activating payment buttons
        if (pendingOrderModel != null) {
            // This block runs for every status, including received, whenever a pending order
            // exists.
            order_id = singleFileData.getPendingOrderId();

            binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.VISIBLE);
            country = singleFileData.getCountry();
            paymentDescription = pendingOrderModel.getDescription();
            binding.includeCommonSingleProjectMakePayment.btnMakePayment.setText(singleFileData.getPayButtonText(pendingOrderModel));
            // The call also changes the pay button's visibility, so it must run after the payment
            // layout is shown.
            binding.includeCommonSingleProjectMakePayment.tvAdditionalDescription.setText(getCallToActionTextForPayButton(singleFileData));
        }


    }


    /**
     * Picks the text under the pay button and, as a side effect, shows or hides the button itself.
     * pendingOrderModel must be non-null here. A "plag-report" order type takes priority;
     * otherwise a valid AI value keeps the button, and any other case hides it while the report is
     * generated.
     */
    private String getCallToActionTextForPayButton(ProjectsSingleModel singleFileData) {

        String text = "";
        // Visibility is reset first, so a button hidden on an earlier pass comes back once the
        // order becomes payable.
        binding.includeCommonSingleProjectMakePayment.btnMakePayment.setVisibility(View.VISIBLE);

        // checking if this is a payment for plagiarism report
        if (pendingOrderModel.getType().equals("plag-report")) {
            text = "Plagiarism report is ready and will be available as soon as the fee is paid.";
        } else if (singleFileData.isAiValueValid()) {
            text = "AI is ready, pay now to download it.";
        } else {
            // at present we should not be showing pay button anymore
            binding.includeCommonSingleProjectMakePayment.btnMakePayment.setVisibility(View.GONE);
            text = "AI report is being generated, please wait for a few minutes.";
        }


        return text;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder;
        // Each case matches the id of a view whose listener is this activity.
        switch (v.getId()) {

            case R.id.btnWhatsapp:

                // String concatenation turns a null project_id into the text "null" rather than
                // throwing.
                String message = "Hello, \n\nThis is regarding my project: " + project_id + ".\n\n";
                openIntentUtil.openWhatsappWithText(getApplicationContext(),
                        ReRealmHelpers.Helpline_Number, message);
                break;


            case R.id.ivRefreshData:
                // The refresh icon is only visible once a model has been displayed.
                refreshService(null);
                break;


            case R.id.btnDeleteFiles:
                // The files are only deleted after the user confirms; the negative button has no
                // listener, so it just closes the dialog.
                builder = new AlertDialog.Builder(this);
                builder.setTitle("Confirmation")
                        .setMessage("I understand that I have downloaded the files, and now want to delete them?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                serviceDeleteFiles();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;


            case R.id.ivDelete:
                // This icon is only visible when the paid total is below 1, so a paid project
                // cannot reach this dialog from the toolbar.
                builder = new AlertDialog.Builder(this);
                builder.setTitle("Confirmation")
                        .setMessage("Are you sure to delete this project?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                serviceDeleteProject();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;

            case R.id.btnMakePayment:
                // Uses order_id, country and paymentDescription, which displayFromRealm set only
                // when a pending order existed.
                startPayment();
                break;

            case R.id.btnGetAIReport:

                // On confirmation this requests a new order with the action string
                // "generate_plag_report_order"; dismissing the dialog sends nothing.
                builder = new AlertDialog.Builder(this);
                builder.setTitle("Confirmation")
                        .setMessage("Generate payment order for Plagiarism report?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                serviceGetAdditionalReportOrder("generate_plag_report_order");
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;


        }
    }


}

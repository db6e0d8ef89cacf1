/*
 * Shows one project's details and lets the user refresh it, delete it, delete delivered files, pay
 * a pending order, ask for an AI report or message the helpline. getIds and displayFromRealm
 * override hooks of UserSingleProjectBase: getIds inflates the data-binding layout and routes
 * button clicks to this activity's onClick, and displayFromRealm reads the cached
 * ProjectsSingleModel through reRealmHelpers, calling serviceGetSingleFileData(true) when nothing
 * is cached. displayFromRealm first hides every optional row and card, then shows them again
 * according to status, paid total, AI report flags and pending order. It also stores order_id,
 * country and paymentDescription from the pending order into shared fields. Project deletion, file
 * deletion and AI report ordering each go through a yes/no confirmation dialog first.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectPcBinding;

import java.util.List;
import java.util.Objects;

public class UserSingleProjectPc extends UserSingleProjectBase {
    /**
     * Assigned in getIds; displayFromRealm and setFileAdapter dereference it, so getIds must have
     * run before either of them.
     */
    ActivityUserSingleProjectPcBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getIds() {
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one step; without this assignment every later binding access would
        // hit null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_single_project_pc);
        // The title starts as project_id when it is set, otherwise a generic label;
        // displayFromRealm later overwrites tvTitles with the model's own project id.
        if (project_id != null) {
            AppToolbarHelpers.getCommonToolBarIds(this, project_id);
        } else {
            AppToolbarHelpers.getCommonToolBarIds(this, "Project Details");
        }

        // Content stays hidden until displayFromRealm has a model to bind, and that is where it is
        // made visible again.
        binding.swipeContainer.setVisibility(View.GONE);

        // Pull-to-refresh refetches with the flag true, and the indicator is switched off as soon
        // as serviceGetSingleFileData returns.
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                serviceGetSingleFileData(true);
                binding.swipeContainer.setRefreshing(false);
            }
        });

        // These views all use this activity as their listener, so their clicks arrive in onClick
        // and are told apart there by view id.
        binding.singleFileDetailToolBar.ivDelete.setOnClickListener(this);

        binding.singleFileDetailToolBar.ivRefreshData.setOnClickListener(this);
        // The refresh icon stays hidden until displayFromRealm has shown a model.
        binding.singleFileDetailToolBar.ivRefreshData.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDeleteFiles.btnDeleteFiles.setOnClickListener(this);
        binding.includeCommonSingleProjectMakePayment.btnMakePayment.setOnClickListener(this);
        binding.btnGetAIReport.setOnClickListener(this);
    }
    /**
     * Builds a new LinearLayoutManager and adapter on each call, replacing whatever the list held
     * before; this activity is passed both as context and as the adapter's last argument.
     */
    protected void setFileAdapter(List<ProjectFileModel> files, String service_chosen, String status){
        RecyclerView.LayoutManager rvLayoutManager = new LinearLayoutManager(this);
        binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setLayoutManager(rvLayoutManager);
        SingleProjectsAllFilesAdapter adapter = new SingleProjectsAllFilesAdapter(this, files,
                service_chosen, status, this);
        binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setAdapter(adapter);
    }
    @Override
    protected void displayFromRealm() {

        // post_id must be a decimal string, because Integer.parseInt throws NumberFormatException
        // on null or non-numeric text.
        ProjectsSingleModel model = reRealmHelpers.getSingleFromRealm("id", Integer.parseInt(post_id), ProjectsSingleModel.class);
        // With no cached project, a server fetch is requested and the method returns at once, so
        // the views keep the hidden state that getIds gave them.
        if (model == null) {
            serviceGetSingleFileData(true);
            return;
        }
        // executePendingBindings applies the layout expressions right away, so the explicit
        // setText calls below override the bound text instead of being overwritten by a later
        // binding pass.
        binding.setModel(model);
        binding.executePendingBindings();
        binding.swipeContainer.setVisibility(View.VISIBLE);
        // May be null; this field decides below whether the delete-files card stays hidden and
        // whether the payment card appears.
        pendingOrderModel = model.getPendingOrder();

        // Every optional section is hidden first so that a second display, for example after a
        // refresh that changed the status, leaves no section visible from the earlier state.
        binding.includeCommonSingleProjectDetails.rlAiValueRow.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlDeliveryDateRow.setVisibility(View.GONE);

        binding.includeCommonSingleProjectDetails.rlTimelineRow.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDetails.rlDeliveredPlagValue.setVisibility(View.GONE);
        binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setVisibility(View.GONE);
        binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.GONE);
        binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.GONE);


        binding.singleFileDetailToolBar.tvTitles.setText(model.getProjectId());
        binding.singleFileDetailToolBar.ivRefreshData.setVisibility(View.VISIBLE);
        // getPaidTotal must parse as an int: "0" shows the delete icon, while "500" hides it.
        if (Integer.parseInt(model.getPaidTotal()) < 1) {
            binding.singleFileDetailToolBar.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.singleFileDetailToolBar.ivDelete.setVisibility(View.GONE);
        }

        // A non-null list shows the file list even when it is empty; a null list leaves it hidden.
        if (model.getProjectFiles() != null) {
            binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setVisibility(View.VISIBLE);
            setFileAdapter(model.getProjectFiles(), model.getServiceChosen(), model.getStatus());
        }

        // The status label is mapped through getTitleFromLabel and upper-cased before the "Status:
        // " prefix is added.
        binding.includeCommonSingleProjectHeader.tvStatus.setText("Status: " + StringUtils.getTitleFromLabel(model.getStatus()).toUpperCase());
        binding.includeCommonSingleProjectDetails.tvServiceChosen.setText(model.getServiceChosen());
        binding.includeCommonSingleProjectDetails.tvFinalPages.setText(model.getNoOfPages());
        binding.includeCommonSingleProjectDetails.tvAcademicLevel.setText(model.getAcademicLevel());

        binding.includeCommonSingleProjectDetails.tvTimeLine.setText(model.getTimeline());
        binding.includeCommonSingleProjectDetails.tvDeliveryDate.setText(model.getDeliveryDate());
        // The submission date is optional; when it is null, tvDatetime keeps whatever text the
        // binding gave it.
        if (model.getSubmissionDate() != null) {
            binding.includeCommonSingleProjectDetails.tvDatetime.setText(DateHelpers.getFormattedDate(model.getSubmissionDate(), "d MMM, yyyy HH:mm"));
        }
        // The AI report card is hidden by default, and only the delivered branch below can show it
        // again.
        binding.cvAiReportSection.setVisibility(View.GONE);
        // A received project adds nothing here; completed shows final pages and "Is Ready Now",
        // started shows "Under Process", delivered shows the real values, and any other status
        // keeps the defaults set above.
        if (!"received".equals(model.getStatus())) {
            if ("completed".equals(model.getStatus())) {
                binding.includeCommonSingleProjectDetails.tvFinalPages.setText(model.getFinalPages());
                binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText("Is Ready Now");
                binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText("Is Ready Now");
            } else if ("started".equals(model.getStatus())) {
                binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText("Under Process");
                binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText("Under Process");
            } else if ("delivered".equals(model.getStatus())) {

                binding.includeCommonSingleProjectDetails.tvFinalPages.setText(model.getFinalPages());
                binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText(model.getPercentageValue(model.getFinalPlagValue()));
                binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText(model.getPercentageValue(model.getFinal_plag_value_with_quote()));
                // When both plagiarism values match, the with-quotes row would repeat the same
                // figure, so it is hidden.
                if (model.getFinalPlagValue().equals(model.getFinal_plag_value_with_quote())) {
                    binding.includeCommonSingleProjectDetails.rlFinalPlagValueWithQuotes.setVisibility(View.GONE);
                } else {
                    binding.includeCommonSingleProjectDetails.rlFinalPlagValueWithQuotes.setVisibility(View.VISIBLE);
                }
                // The delete-files card needs files that are not removed and no pending order, and
                // it is hidden again when the AI report is paid for but not yet available
                // (ai_report_paid non-empty, is_ai_report_available empty).
                if (!model.getFile_status().equals("removed") && pendingOrderModel == null) {
                    binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.VISIBLE);
                    if(!model.getAi_report_paid().isEmpty() && model.getIs_ai_report_available().isEmpty()){
                        binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.GONE);
                    }

                }
                // ai value section
                if (model.isAiValueValid() && model.getAi_report_paid().isEmpty() && model.getPendingOrder()==null) {
                    // Reached when the AI value is valid, the AI report is unpaid and there is no
                    // pending order; the value and note are filled only once a report is
                    // available, otherwise they keep their bound text.
                    binding.cvAiReportSection.setVisibility(View.VISIBLE);
                    if(!model.getIs_ai_report_available().isEmpty()){
                        binding.tvAiReportValue.setText(model.getPercentageValue(model.getAivalue()));
                        binding.tvAiReportNote.setText("AI value for this document is " + model.getPercentageValue(model.getAivalue()) + ". The AI generated content is usually not accepted by the journals or universities, please make sure you verify with them or improve the content before submitting.");
                    }
                } else if (!model.getAi_report_paid().isEmpty() && model.getIs_ai_report_available().isEmpty()) {
                    // The AI report is paid but not yet available, so the card shows a progress
                    // note and no value.
                    binding.cvAiReportSection.setVisibility(View.VISIBLE);
                    binding.tvAiReportNote.setText("AI report is being generated.");
                }
            }
        }

        // A pending order shows the payment card and sets order_id, country and
        // paymentDescription; these fields are not cleared when there is no pending order.
        if (pendingOrderModel != null) {
            order_id = model.getPendingOrderId();
            binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.VISIBLE);
            country = model.getCountry();
            paymentDescription = pendingOrderModel.getDescription();
            binding.includeCommonSingleProjectMakePayment.btnMakePayment.setText(model.getPayButtonText(pendingOrderModel));
            binding.includeCommonSingleProjectMakePayment.tvAdditionalDescription.setText(getCallToActionTextForPayButton(model));
        }

    }
    /**
     * The completed status takes precedence over the order type; otherwise an "ai-report" order
     * picks its text by AI report availability, and any other type gets the plagiarism text.
     * Callers must pass a non-null pendingOrderModel unless the status is completed, which holds
     * because the only call sits inside the pendingOrderModel null check.
     */
    private String getCallToActionTextForPayButton(ProjectsSingleModel model) {
        String finalText;
        if (Objects.equals(model.getStatus(), "completed")) {
            finalText = "Report is ready, pay now to download it.";
        } else {
            if (pendingOrderModel.getType().equals("ai-report")) {
                if (!model.getIs_ai_report_available().isEmpty()) {
                    finalText = "AI report is ready and will be available as soon as the fee is paid.";
                } else {
                    finalText = "AI report will be delivered within a few minutes.";
                }
            } else {
                finalText="Plagiarism report will be delivered within a few minutes.";
            }
        }
        return finalText;
    }
    @Override
    public void onClick(View view) {
        // Views are dispatched by id, and a click from any id not listed here is ignored.
        switch (view.getId()) {
            case R.id.ivRefreshData:
                // Passes null to refreshService.
                refreshService(null);
                break;

            case R.id.btnMakePayment:
                startPayment();
                break;

            case R.id.ivDelete:
                // The project is deleted only from the positive button; the negative button has a
                // null listener, so it only dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("Confirmation")
                        .setMessage("Are you sure to delete this project?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Continue with delete operation
                                serviceDeleteProject();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;
            case R.id.btnDeleteFiles:
                // Files are deleted only after the user confirms having downloaded them; declining
                // just closes the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("Confirmation")
                        .setMessage("I understand that I have downloaded the files, and now want to delete them?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Continue with delete operation
                                serviceDeleteFiles();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;

            case R.id.btnWhatsapp:
                // Pre-fills a message naming project_id and opens WhatsApp with the application
                // context, addressed to the helpline number from ReRealmHelpers.
                String text = "Hello, \n\n" +
                        "This is regarding my project: " + project_id + ".\n\n";
                openIntentUtil.openWhatsappWithText(getApplicationContext(), ReRealmHelpers.Helpline_Number, text);
                break;

                case R.id.btnGetAIReport:
                // The positive button asks the server for an AI report payment order with the
                // action key "generate_ai_report_order".
                new AlertDialog.Builder(this)
                        .setTitle("Confirmation")
                        .setMessage("Generate payment order for AI report?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Create the payment order for the AI report
                                serviceGetAdditionalReportOrder("generate_ai_report_order");
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                break;
        }
    }

}

/*
 * Single-project detail screen: getIds inflates the data-bound layout and routes clicks to
 * onClick, and displayFromRealm paints the project stored under post_id, or asks the server for it
 * when nothing is stored. Drawing first hides every optional row, then a chain over the status
 * reveals rows and sets up the payment card, leaving shouldButtonOpenUrl and urlToOpen for onClick
 * to read. Clicks open confirmation dialogs for deleting the project, deleting files or ordering
 * an AI report, or go straight to payment, refresh or WhatsApp. Nested Retrofit callbacks and
 * Realm handlers react to results by toasting, reloading or leaving the screen.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.omakhelpers.DateHelpers;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.omakhelpers.StringUtils;
import com.torronex.omakhelpers.openIntentUtil;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.SingleProjectsAllFilesAdapter;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallModels.ResponseGeneral;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectFileModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectCommonBinding;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * project_id, post_id, reRealmHelpers, pendingOrderModel, order_id, country and paymentDescription
 * are not declared here; they come from UserSingleProjectBase or its supertypes.
 */
public class UserSingleProjectCommon extends UserSingleProjectBase {
	/**
	 * Assigned in getIds; every other method dereferences it, so getIds has to run before
	 * displayFromRealm or onClick.
	 */
	ActivityUserSingleProjectCommonBinding binding;
	/**
	 * Picks what btnMakePayment does: true opens urlToOpen, false calls startPayment. Only
	 * advance-awaited sets it true and only completed sets it false; other statuses keep the last
	 * value.
	 */
	Boolean shouldButtonOpenUrl = false;
	/**
	 * Payment link copied in the advance-awaited branch; it can become null, which onClick answers
	 * with a toast.
	 */
	String urlToOpen = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void getIds() {
		// Inflates the layout and sets it as content in one step; every view reference below comes
		// from this binding.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_user_single_project_common);
		// The title falls back to fixed text when no project id was passed; displayFromRealm later
		// replaces it with the stored project's id.
		if(project_id !=null){
			AppToolbarHelpers.getCommonToolBarIds(this,project_id);
		}else{
			AppToolbarHelpers.getCommonToolBarIds(this,"Project Details");
		}
		// Made visible only by displayFromRealm, so the empty form stays hidden while data is
		// first fetched.
		binding.swipeContainer.setVisibility(View.GONE);
		binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The spinner is stopped right after this call returns, not from the request's
				// reply.
				serviceGetSingleFileData(true);
				binding.swipeContainer.setRefreshing(false);
			}
		});

		// The activity listens to these views and onClick tells them apart by id; btnMakePayment
		// gets its listener later, only in the advance-awaited and completed branches.
		binding.singleFileDetailToolBar.ivDelete.setOnClickListener(this);
		binding.singleFileDetailToolBar.ivRefreshData.setOnClickListener(this);
		binding.singleFileDetailToolBar.ivRefreshData.setVisibility(View.GONE);
		binding.includeCommonSingleProjectDeleteFiles.btnDeleteFiles.setOnClickListener(this);
		binding.btnGetAIReport.setOnClickListener(this);

	}

	/**
	 * A new layout manager and adapter are built on each call, so every redisplay replaces the
	 * list instead of updating it.
	 */
	protected void setFileAdapter(List<ProjectFileModel> files, String serviceChosen, String status) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setLayoutManager(layoutManager);
		SingleProjectsAllFilesAdapter filesAdapter = new SingleProjectsAllFilesAdapter(this, files, serviceChosen, status, this);
		binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setAdapter(filesAdapter);
	}


	@Override
	protected void displayFromRealm() {
		// Integer.parseInt throws NumberFormatException if post_id is null or not a whole number,
		// e.g. "12a".
		ProjectsSingleModel projectsData = reRealmHelpers.getSingleFromRealm("id", Integer.parseInt(post_id), ProjectsSingleModel.class);
		// No stored copy yet: request it from the server and stop, leaving the form hidden until
		// it is drawn again.
		if (projectsData == null) {
			serviceGetSingleFileData(true);
			return;
		}
		binding.setModel(projectsData);
		// Applying bindings now, not on the next frame, stops a late binding pass from overwriting
		// the text set by hand below.
		binding.executePendingBindings();
		binding.swipeContainer.setVisibility(View.VISIBLE);

		// Kept in the shared field; the completed and delivered branches test it for null.
		pendingOrderModel = projectsData.getPendingOrder();
		// Optional rows, the file list and both cards are hidden first, so a redisplay after a
		// status change keeps nothing from the earlier status.
		binding.includeCommonSingleProjectDetails.rlAiValueRow.setVisibility(View.GONE);
		binding.includeCommonSingleProjectDetails.rlDeliveryDateRow.setVisibility(View.GONE);
		binding.includeCommonSingleProjectDetails.rlTimelineRow.setVisibility(View.GONE);
		binding.includeCommonSingleProjectDetails.rlDeliveredPlagValue.setVisibility(View.GONE);
		binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setVisibility(View.GONE);
		binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.GONE);
		binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.GONE);
		binding.singleFileDetailToolBar.tvTitles.setText(projectsData.getProjectId());
		binding.singleFileDetailToolBar.ivRefreshData.setVisibility(View.VISIBLE);
		// Project deletion is offered only when nothing is paid: "0" gives 0 < 1 and shows the
		// icon, "250" hides it; a value such as "10.50" makes parseInt throw.
		if (Integer.parseInt(projectsData.getPaidTotal()) < 1) {
			binding.singleFileDetailToolBar.ivDelete.setVisibility(View.VISIBLE);
		} else {
			binding.singleFileDetailToolBar.ivDelete.setVisibility(View.GONE);
		}

		// A null file list keeps the list hidden; an empty list still shows it, with no rows.
		if (projectsData.getProjectFiles() != null) {
			binding.includeCommonSingleProjectRvfilesAdapter.rvAllFiles.setVisibility(View.VISIBLE);
			setFileAdapter(projectsData.getProjectFiles(), projectsData.getServiceChosen(), projectsData.getStatus());
		}
		binding.includeCommonSingleProjectHeader.tvStatus.setText("Status: "+StringUtils.getTitleFromLabel(projectsData.getStatus()).toUpperCase());
		binding.includeCommonSingleProjectDetails.tvServiceChosen.setText(projectsData.getServiceChosen());
		// Pages start as the requested count; the advance-awaited, completed, started and
		// delivered branches overwrite them with the final count.
		binding.includeCommonSingleProjectDetails.tvFinalPages.setText(projectsData.getNoOfPages());
		binding.includeCommonSingleProjectDetails.tvAcademicLevel.setText(projectsData.getAcademicLevel());
		binding.includeCommonSingleProjectDetails.tvTimeLine.setText(projectsData.getTimeline());
		binding.includeCommonSingleProjectDetails.tvDeliveryDate.setText(projectsData.getDeliveryDate());

		// Without a submission date the field keeps whatever text it already had.
		if(projectsData.getSubmissionDate()!=null){
			binding.includeCommonSingleProjectDetails.tvDatetime.setText(DateHelpers.getFormattedDate(projectsData.getSubmissionDate(), "d MMM, yyyy HH:mm"));
		}

		// The constant comes first in each comparison, so a null status matches no branch instead
		// of throwing.
		if ("received".equals(projectsData.getStatus())) {
			binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.VISIBLE);
			binding.includeCommonSingleProjectMakePayment.tvAdditionalDescription.setText(getCallToActionTextForPayButton(projectsData));
			// Received: the card shows only the waiting text, with the button hidden.
			binding.includeCommonSingleProjectMakePayment.btnMakePayment.setVisibility(View.GONE);
		} else if ("advance-awaited".equals(projectsData.getStatus())) {
			binding.includeCommonSingleProjectDetails.tvFinalPages.setText(projectsData.getFinalPages());
			// Advance-awaited: the button, labelled Choose Date, opens the payment link instead of
			// starting payment, and both plagiarism values read Undisclosed.
			shouldButtonOpenUrl = true;
			urlToOpen = projectsData.getPaymentQuickLink();

			binding.includeCommonSingleProjectMakePayment.btnMakePayment.setOnClickListener(this);
			binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.VISIBLE);
			binding.includeCommonSingleProjectMakePayment.tvAdditionalDescription.setText(getCallToActionTextForPayButton(projectsData));
			binding.includeCommonSingleProjectMakePayment.btnMakePayment.setText("Choose Date");
			binding.includeCommonSingleProjectMakePayment.btnMakePayment.setVisibility(View.VISIBLE);
			binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText("Undisclosed");
			binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText("Undisclosed");
		} else if ("completed".equals(projectsData.getStatus())) {
			binding.includeCommonSingleProjectDetails.tvFinalPages.setText(projectsData.getFinalPages());

			// Completed: the button goes to startPayment; a pending order supplies order_id,
			// country, description and the button label, and without one the label stays as it
			// was.
			shouldButtonOpenUrl = false;
			binding.includeCommonSingleProjectMakePayment.btnMakePayment.setOnClickListener(this);
			binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.VISIBLE);
			binding.includeCommonSingleProjectMakePayment.tvAdditionalDescription.setText(getCallToActionTextForPayButton(projectsData));
			binding.includeCommonSingleProjectMakePayment.btnMakePayment.setVisibility(View.VISIBLE);

			if (pendingOrderModel != null) {
				order_id = projectsData.getPendingOrderId();
				binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.VISIBLE);
				country = projectsData.getCountry();
				paymentDescription = pendingOrderModel.getDescription();

				binding.includeCommonSingleProjectMakePayment.btnMakePayment.setText(projectsData.getPayButtonText(pendingOrderModel));
				binding.includeCommonSingleProjectMakePayment.tvAdditionalDescription.setText(getCallToActionTextForPayButton(projectsData));
			}

		} else if ("started".equals(projectsData.getStatus())) {
			binding.includeCommonSingleProjectDetails.tvFinalPages.setText(projectsData.getFinalPages());
			binding.includeCommonSingleProjectMakePayment.cvMakePaymentLayout.setVisibility(View.VISIBLE);
			binding.includeCommonSingleProjectMakePayment.tvAdditionalDescription.setText(getCallToActionTextForPayButton(projectsData));
			binding.includeCommonSingleProjectMakePayment.btnMakePayment.setVisibility(View.GONE);
			binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText(projectsData.getPercentageValue(projectsData.getFinalPlagValue()));
			binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText(projectsData.getPercentageValue(projectsData.getFinal_plag_value_with_quote()));
		} else if ("delivered".equals(projectsData.getStatus())) {
			binding.includeCommonSingleProjectDetails.tvFinalPages.setText(projectsData.getFinalPages());
			binding.includeCommonSingleProjectDetails.tvFinalPages.setText(projectsData.getFinalPages());
			binding.includeCommonSingleProjectDetails.tvFinalPlagValue.setText(projectsData.getPercentageValue(projectsData.getFinalPlagValue()));
			binding.includeCommonSingleProjectDetails.tvFinalPlagValueWithQuotes.setText(projectsData.getPercentageValue(projectsData.getFinal_plag_value_with_quote()));
			// Delivered: no payment card; this plagiarism row and possibly the delete card are the
			// only optional parts revealed.
			binding.includeCommonSingleProjectDetails.rlDeliveredPlagValue.setVisibility(View.VISIBLE);
			binding.includeCommonSingleProjectDetails.tvDeliveredPlagValue.setText(projectsData.getPercentageValue(projectsData.getDelivered_plag_value()));
			// Delete-files needs files not marked removed and no pending order; getFile_status is
			// dereferenced directly, so it must be non-null here.
			if (!projectsData.getFile_status().equals("removed") && pendingOrderModel==null){
				binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.VISIBLE);

				// A paid AI report that is not available yet keeps the delete option hidden
				if( !projectsData.getAi_report_paid().isEmpty() && projectsData.getIs_ai_report_available().isEmpty()){
					binding.includeCommonSingleProjectDeleteFiles.cvDeleteFiles.setVisibility(View.GONE);
				}
			}
		}
	}
	/**
	 * Each shown caller sits in a branch for one of the four listed statuses, so the default text
	 * is not reached from displayFromRealm; a switch on a null String throws NullPointerException.
	 */
	private String getCallToActionTextForPayButton(ProjectsSingleModel projectsData) {
		String status = projectsData.getStatus();
		String callToActionDescription = "Proceed to pay now.";
		switch (status) {
			case "advance-awaited":
				callToActionDescription = "Please choose your desired delivery date and concession options.";
				break;
			case "completed":
				callToActionDescription = "Task completed, please pay the remaining amount to download files.";
				break;
			case "received":
				callToActionDescription = "Please wait while the document is being analysed for plagiarism, and the quotation is generated.";
				break;
			case "started":
				callToActionDescription = "Plagiarism Removal task is being carried out.";
		}
		return callToActionDescription;
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnGetAIReport:
				// Nothing is ordered until the user confirms; the fixed label
				// generate_ai_report_order is passed to the order call.
				new AlertDialog.Builder(this).setTitle("Confirmation").setMessage("Generate payment order for AI report?")
						.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								serviceGetAdditionalReportOrder("generate_ai_report_order");
							}
						})
						.setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
				break;
			case R.id.btnMakePayment:
				// For advance-awaited the stored link opens, or a toast appears if it is null;
				// otherwise startPayment runs with the order fields the completed branch set.
				if (shouldButtonOpenUrl) {
					if (urlToOpen != null) {
						openUrl(urlToOpen);
					} else {
						Toast.makeText(this, "URL not loaded yet", Toast.LENGTH_SHORT).show();
					}
				} else {
					startPayment();
				}
				break;
			case R.id.ivDelete:
				// Reachable only while the delete icon is visible, which displayFromRealm allows
				// when the paid total is below 1.
				new AlertDialog.Builder(this).setTitle("Confirmation").setMessage("Are you sure to delete this project?")
						.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								serviceDeleteProject();
							}
						})
						.setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
				break;
			case R.id.btnDeleteFiles:
				new AlertDialog.Builder(this).setTitle("Confirmation").setMessage("I understand that I have downloaded the files, and now want to delete them?")
						.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								serviceDeleteFiles();
							}
						})
						.setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
				break;
			case R.id.ivRefreshData:
				refreshService(null);
				break;
			case R.id.btnWhatsapp:
				// String concatenation turns a null project_id into the text "null" in the
				// message.
				String whatsappText = "Hello, \n\nThis is regarding my project: " + project_id + ".\n\n";
				openIntentUtil.openWhatsappWithText(getApplicationContext(), ReRealmHelpers.Helpline_Number, whatsappText);
				break;
		}
	}

	public interface DownloadCallback {
		void onDownloadRequested(String url, String filename);
	}

	/**
	 * insertOrUpdate replaces an existing object with the same primary key rather than adding a
	 * duplicate, so a refetch overwrites the old copy.
	 */
	static class StoreFetchedProjectTransaction implements Realm.Transaction {
		final Callback<ResponseProjectsSingle> fetchCallback;
		final ProjectsSingleModel projectsData;

		StoreFetchedProjectTransaction(Callback<ResponseProjectsSingle> fetchCallback, ProjectsSingleModel projectsData) {
			this.fetchCallback = fetchCallback;
			this.projectsData = projectsData;
		}

		@Override
		public void execute(Realm realm) {
			realm.insertOrUpdate(this.projectsData);
		}
	}

	/**
	 * Only logs, so on a failed write the previously stored copy and the screen stay as they were.
	 */
	static class StoreFetchedProjectError implements Realm.Transaction.OnError {
		final Callback<ResponseProjectsSingle> fetchCallback;

		StoreFetchedProjectError(Callback<ResponseProjectsSingle> fetchCallback) {
			this.fetchCallback = fetchCallback;
		}

		@Override
		public void onError(Throwable error) {
			HelperFunctions.theLogger("AppTest Realm", "Transaction failed: " + error.getMessage());
		}
	}

	static class DeleteProjectCallback implements Callback<ResponseGeneral> {
		final UserSingleProjectCommon activity;

		DeleteProjectCallback(UserSingleProjectCommon param) {
			this.activity = param;
		}

		@Override
		public void onFailure(Call<ResponseGeneral> call, Throwable t) {
			HelperFunctions.toaster(this.activity.getApplicationContext(), "" + t);
		}

		@Override
		public void onResponse(Call<ResponseGeneral> call, Response<ResponseGeneral> response) {
			// ApiHelper.hasBody decides when there is nothing to read; the callback then stops
			// without a toast.
			if (!ApiHelper.hasBody(this.activity, response)) {
				return;
			}
			// The server message is shown whether or not the deletion succeeded.
			HelperFunctions.toaster(this.activity.getApplicationContext(), response.body().getMessage());
			if (response.body().getSuccess()) {
				// On success the project list opens and this screen finishes, so Back cannot
				// return to the deleted project.
				activity.startActivity(new Intent(activity.getApplicationContext(), UserAllProjects.class));
				activity.finish();
			}
		}
	}

	/**
	 * The reply to an AI-report order or a delete-files request: it shows the message and reloads
	 * the project on success.
	 */
	static class ReloadProjectCallback implements Callback<ResponseGeneral> {
		final UserSingleProjectCommon activity;

		ReloadProjectCallback(UserSingleProjectCommon param) {
			this.activity = param;
		}

		@Override
		public void onFailure(Call<ResponseGeneral> call, Throwable t) {
			HelperFunctions.toaster(this.activity.getApplicationContext(), "" + t);
		}

		@Override
		public void onResponse(Call<ResponseGeneral> call, Response<ResponseGeneral> response) {
			// Same body check and toast as DeleteProjectCallback; on success the project is
			// fetched again so the screen shows its new state.
			if (!ApiHelper.hasBody(this.activity, response)) {
				return;
			}
			HelperFunctions.toaster(this.activity.getApplicationContext(), response.body().getMessage());
			if (response.body().getSuccess()) {
				activity.serviceGetSingleFileData(true);
			}
		}
	}

	/**
	 * Positive-button handler. It ignores the dialog and the button, and always calls serviceDeleteProject on
	 * the stored activity.
	 */
	static class DeleteProjectConfirmListener implements DialogInterface.OnClickListener {
		final UserSingleProjectCommon activity;

		DeleteProjectConfirmListener(UserSingleProjectCommon param) {
			this.activity = param;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			this.activity.serviceDeleteProject();
		}
	}

	/**
	 * Positive-button handler. It ignores the dialog and the button, and always calls serviceDeleteFiles on
	 * the stored activity.
	 */
	static class DeleteFilesConfirmListener implements DialogInterface.OnClickListener {
		final UserSingleProjectCommon activity;

		DeleteFilesConfirmListener(UserSingleProjectCommon param) {
			this.activity = param;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			this.activity.serviceDeleteFiles();
		}
	}
}

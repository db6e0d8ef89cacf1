/*
 * Base screen for one of the user's projects: subclasses supply the view lookups (getIds) and the
 * rendering from the local Realm store (displayFromRealm), while this class loads, caches and
 * changes the project through the API, takes Razorpay payments and downloads files. Creation
 * activates Firebase Remote Config and, once that fetch succeeds, loads the project, reading the
 * Realm cache unless a refresh is forced. Each server call sends post_id as the id and, for
 * changes, project_id as well; successful changes force a reload, and a successful delete leaves
 * the screen. Payment results and finished downloads come back through callbacks that show dialogs
 * or toasts.
 */
package com.torronex.researchexperts.aallActivities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.SingleProjectsAllFilesAdapter;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.aallModels.ResponseGeneral;
import com.torronex.researchexperts.aallModels.userProjectModels.PendingOrderModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectPcBinding;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class UserSingleProjectBase extends AppCompatActivity implements PaymentResultListener, View.OnClickListener, SingleProjectsAllFilesAdapter.DownloadCallback {
    /**
     * Layout binding; onCreate attaches projectsSingleModel to it as the bound model.
     */
    ActivityUserSingleProjectPcBinding binding;
    ProjectsSingleModel projectsSingleModel;
    ReRealmHelpers reRealmHelpers;
    /**
     * Realm instance from the shared helper, used on the main thread; background writes in
     * serviceGetSingleFileData get their own instance instead.
     */
    Realm realm;
    PreferenceFile preferenceFile;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Sent as the request id in every API call here; read from the "post_id" intent extra, so it
     * is null when the extra is absent.
     */
    String post_id;
    /**
     * Sent as projectId by the report-order call and both delete calls, but not by the project
     * load.
     */
    String project_id;
    String TAG = "User Single Project";
    /**
     * Compared case-insensitively with "india" in startPayment; the empty default selects USD and
     * the foreign remote-config key.
     */
    protected String country = "";
    /**
     * Supplies the Razorpay key ID given to Checkout, so it must be set before startPayment runs.
     */
    PendingOrderModel pendingOrderModel; // For payment
    /**
     * Razorpay order id put in the checkout options; the empty default is sent as it stands if
     * nothing assigns it.
     */
    String order_id = ""; // For payment
    protected String paymentDescription = ""; // For payment

    // --------------------------------------------- Setup ----------------------------------------------------

    // Receiver to track when the download is complete
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, for which the id query in handleDownloadCompletion finds
            // no row and shows nothing.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            handleDownloadCompletion(downloadId, context);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_single_project_pc);
        // Model
        projectsSingleModel = new ProjectsSingleModel();
        binding.setModel(projectsSingleModel);
        // Other
        reRealmHelpers = ReRealmHelpers.getInstance(this);
        realm = reRealmHelpers.getRealm();
        preferenceFile = new PreferenceFile();
        // Intent Data
        project_id = getIntent().getStringExtra("project_id");
        post_id = getIntent().getStringExtra("post_id");
        // Remote Config
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote values are fetched from the server at most once per 3600 seconds, one hour;
        // within that window fetchAndActivate uses the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Defaults from the XML resource answer getString until fetched values are activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Remote Config Fetch and Activate
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // Only a successful fetch starts the first project load; on failure no
                        // load starts from here and the user must trigger refreshService.
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);
                            // Passing false lets a previously cached project be shown from Realm
                            // without a request.
                            serviceGetSingleFileData(false);
                        } else {
                            HelperFunctions.toaster(UserSingleProjectBase.this, "Fetch failed");
                        }
                    }
                });
        // Runs after the remote-config listener is attached; that listener's load happens only
        // once the asynchronous fetch completes.
        getIds();
    }


    // --------------------- Abstract Functions to be defined per layout basis ------------------------------------------

    protected abstract void getIds();

    protected abstract void displayFromRealm();


    // ----------------------------------- Utility Functions --------------------------------------------------------

    protected void startPayment() {
        // 1. Initialize Razorpay
        final Checkout checkout = new Checkout();
        // Opens Razorpay checkout for order_id with paymentDescription and the user's stored
        // mobile and email prefilled; the outcome arrives in onPaymentSuccess or onPaymentError.
        checkout.setImage(R.drawable.re_app_logo);
        // 2. Set Details
        final String rzrKey;
        // Example: country "India" or "INDIA" gives INR and the rzr_key value; "" or any other
        // country gives USD and rzr_key_foreign.
        if (country.equalsIgnoreCase("india")) {
            rzrKey = mFirebaseRemoteConfig.getString("rzr_key");
        } else {
            rzrKey = mFirebaseRemoteConfig.getString("rzr_key_foreign");
        }
        final String currency;
        if (country.equalsIgnoreCase("india")) {
            currency = "INR";
        } else {
            currency = "USD";
        }
        // The key ID given to Checkout comes from the pending order; a null pendingOrderModel
        // throws here, outside the try block below.
        checkout.setKeyID(pendingOrderModel.getRazor_key());
        // Test
        HelperFunctions.theLogger("Env", "Debug");
        HelperFunctions.theLogger("Key", rzrKey);
        HelperFunctions.theLogger("Currency", currency);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Research Experts");
            options.put("description", paymentDescription);
            // 3. Set Options
            options.put("currency", currency);
            options.put("order_id", order_id);
            JSONObject prefill = new JSONObject();
            // Prefill values are read from stored preferences under USER_MOBILE and USER_EMAIL.
            prefill.put("contact", preferenceFile.getPreferenceData(this, "USER_MOBILE"));
            prefill.put("email", preferenceFile.getPreferenceData(this, "USER_EMAIL"));
            options.put("prefill", prefill);
            //  Start Payment
            checkout.open(UserSingleProjectBase.this, options);
        } catch (Exception e) {
            // A JSON or checkout error is only logged, so the user sees no payment screen and no
            // message.
            HelperFunctions.theLogger("Error", "Error in starting Razorpay Checkout");
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only activity left in its task, going back opens Home instead of
        // closing the app.
        if (isTaskRoot()) {
            Intent i = new Intent(this, Home.class);
            startActivity(i);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    // ----------------------------------- On Click Functions --------------------------------------------------------

    public void refreshService(View view) {
        // Takes a View so it can act as a click handler; forcing the load skips the Realm cache
        // and always asks the server.
        serviceGetSingleFileData(true);
    }

    // ----------------------------------- Services --------------------------------------------------------

    protected void serviceGetSingleFileData(boolean forceRefresh) {
        // Cache flag kept by the Realm helper under the user-side single-project key.
        boolean flag = reRealmHelpers.getBooleanFlag(ReRealmHelpers.getSingleProjectDetailUserSide);
        // Example: the first load from onCreate passes false, so with the flag set the stored
        // project is shown and no request is made.
        if (!forceRefresh && flag) {
            HelperFunctions.theLogger("OmakTest", "Show from realm.");
            displayFromRealm();
            return;
        }

        // Request body prepared for the "ap-user" side, carrying the post id as its id.
        AlmightMainJSonModel body = new ApiClient().prepareMainJsModel("ap-user", this);
        body.setId(post_id);
        HelperFunctions.printTask("OmakTest Project Single Base", body); // Test

        ApiClient apiClient = new ApiClient();
        ApiInterface apiInterface = apiClient.getClient().create(ApiInterface.class);

        ApiHelper.enqueueWithRetry(this,
                apiInterface.getProjectsSingle(body), new Callback<ResponseProjectsSingle>() {
                    @Override
                    public void onResponse(Call<ResponseProjectsSingle> call, final Response<ResponseProjectsSingle> response) {
                        // Stops silently here whenever hasBody reports no usable body.
                        if (!ApiHelper.hasBody(getApplicationContext(), response)) {
                            return;
                        }
                        // A server-side failure shows the server's message and leaves the cached
                        // project untouched.
                        if (!response.body().getSuccess()) {
                            HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                            return;
                        }

                        final ProjectsSingleModel projectsData = response.body().getData();
                        if (projectsData != null) {
                            // The write runs asynchronously with the Realm passed to execute, not
                            // the field, so projectsData is copied in by insertOrUpdate on that
                            // instance.
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Check if an item with the same ID already exists
                                    RealmResults<ProjectsSingleModel> existingItems = realm.where(ProjectsSingleModel.class)
                                            .equalTo("id", projectsData.getId())
                                            .findAll();
                                    // If items exist, delete all of them
                                    if (existingItems != null) {
                                        // Every row with the same id is removed before the insert,
                                        // leaving exactly one copy of this project.
                                        existingItems.deleteAllFromRealm();
                                    }
                                    // Insert or update the new item
                                    realm.insertOrUpdate(projectsData);
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    // refresh brings the main-thread Realm up to date with the
                                    // background commit before the view is redrawn.
                                    realm.refresh();
                                    displayFromRealm();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    // Transaction failed, log error
                                    HelperFunctions.theLogger("OmakTest Realm", "Transaction failed: " + error.getMessage());
                                }
                            });
                        } else {
                            HelperFunctions.theLogger("OmakTest", "Data is null.");
                        }
                        // Runs immediately, before the async write finishes and also when data was
                        // null, so it shows what was cached beforehand; the success callback
                        // redraws with the new data.
                        displayFromRealm();
                    }

                    @Override
                    public void onFailure(Call<ResponseProjectsSingle> call, Throwable t) {
                        // Network failures show the throwable's text as a toast.
                        HelperFunctions.toaster(getApplicationContext(), "" + t);
                    }
                });
    }


    /**
     * Orders an additional report for service_chosen on this project; the server's message is
     * shown either way, and only a success forces a fresh load.
     */
    protected void serviceGetAdditionalReportOrder(String service_chosen) {
        AlmightMainJSonModel body = new ApiClient().prepareMainJsModel("ap-user", this);
        body.setId(post_id);
        body.setProjectId(project_id);
        body.setService_chosen(service_chosen);
        HelperFunctions.printTask("getAiReportOrder", body); //Test
        ApiClient apiClient = new ApiClient();
        ApiInterface apiInterface = apiClient.getClient().create(ApiInterface.class);
        ApiHelper.enqueueWithRetry(this,
                apiInterface.getAiReportOrder(body), new Callback<ResponseGeneral>() {
                    @Override
                    public void onResponse(Call<ResponseGeneral> call, final Response<ResponseGeneral> response) {
                        if (!ApiHelper.hasBody(getApplicationContext(), response)) {
                            return;
                        }
                        HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                        if (response.body().getSuccess()) {
                            serviceGetSingleFileData(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseGeneral> call, Throwable t) {
                        HelperFunctions.toaster(getApplicationContext(), "" + t);
                    }
                });
    }

    /**
     * Invoked by DeleteProjectClickListener; on success it sets the "refreshRequired" flag and
     * leaves through onBackPressed, which opens Home if this screen was the task root.
     */
    protected void serviceDeleteProject() {
        AlmightMainJSonModel body = new ApiClient().prepareMainJsModel("ap-user", this);
        body.setId(post_id);
        body.setProjectId(project_id);
        HelperFunctions.printTask("Delete Files", body); //Test
        ApiClient apiClient = new ApiClient();
        ApiInterface apiInterface = apiClient.getClient().create(ApiInterface.class);
        ApiHelper.enqueueWithRetry(this,
                apiInterface.deleteProject(body), new Callback<ResponseGeneral>() {
                    @Override
                    public void onResponse(Call<ResponseGeneral> call, final Response<ResponseGeneral> response) {
                        if (!ApiHelper.hasBody(getApplicationContext(), response)) {
                            return;
                        }
                        // Shows the server's message whether or not the delete succeeded.
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getSuccess()) {
                            reRealmHelpers.setBooleanFlag("refreshRequired", true);
                            onBackPressed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseGeneral> call, Throwable t) {
                        HelperFunctions.toaster(getApplicationContext(), "" + t);
                    }
                });
    }

    /**
     * Deletes the project's files on the server; the message is shown either way and a success
     * reloads the project, bypassing the cache.
     */
    protected void serviceDeleteFiles() {
        AlmightMainJSonModel body = new ApiClient().prepareMainJsModel("ap-user", this);
        body.setId(post_id);
        body.setProjectId(project_id);
        HelperFunctions.printTask("Delete Files", body); //Test
        ApiClient apiClient = new ApiClient();
        ApiInterface apiInterface = apiClient.getClient().create(ApiInterface.class);
        ApiHelper.enqueueWithRetry(this,
                apiInterface.deleteProjectFiles(body), new Callback<ResponseGeneral>() {
                    @Override
                    public void onResponse(Call<ResponseGeneral> call, final Response<ResponseGeneral> response) {
                        if (!ApiHelper.hasBody(getApplicationContext(), response)) {
                            return;
                        }
                        HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                        if (response.body().getSuccess()) {
                            serviceGetSingleFileData(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseGeneral> call, Throwable t) {
                        HelperFunctions.toaster(getApplicationContext(), "" + t);
                    }
                });
    }

    // ---------------------------------- Razor Pay Payment -----------------------------------------------------------

    @Override
    public void onPaymentSuccess(String s) {
        // Confirmation dialog; pressing Ok dismisses it and reloads the project from the server,
        // skipping the cache.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.app_name));
        dialog.setIcon(R.drawable.re_app_logo);
        dialog.setMessage("Payment successful.");
        dialog.setPositiveButton("Ok", (dialog1, which) -> {
            dialog1.dismiss();
            serviceGetSingleFileData(true);
        });
        dialog.create().show();
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Razorpay passes a JSON string here; its error.description is shown to the user, and text
        // that does not parse or lacks those keys is only logged.
        HelperFunctions.theLogger(TAG, "Razorpay Response: " + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONObject error = jsonObject.getJSONObject("error");
            String message = error.getString("description");
            HelperFunctions.toaster(this, message);
        } catch (Throwable t) {
            HelperFunctions.theLogger(TAG, "Invalid JSON Payment Fail Error: " + s);
        }
    }

    /**
     * Opens the URL in the in-app web view
     *
     * @param url Web URL
     */
    public void openUrl(String url) {
        // Null or empty URLs stop here with a toast, so WebViewActivity never starts without a
        // URL.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "The URL is invalid or not specified.", Toast.LENGTH_SHORT).show();
            return;
        }
        HelperFunctions.theLogger("OmakTest", url);
        // Launch the WebViewActivity with the URL
        Intent intent = new Intent(this, WebViewActivity.class);
        // The URL travels under the URL_TO_LOAD extra key.
        intent.putExtra("URL_TO_LOAD", url);
        startActivity(intent);
    }

    //------------------------------------- Download Interface ---------------------------------------------------
    public interface DownloadCallback {
        /**
         * Same signature as the adapter callback this class implements through
         * onDownloadRequested.
         */
        void onDownloadRequested(String fileUrl, String fileName);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onDownloadRequested(String fileUrl, String fileName) {
        // The returned download id is not kept; completion is matched later by the id carried in
        // the broadcast.
        startDownload(fileUrl, fileName);
    }

    protected long startDownload(String url, String fileName) {
        // fileUrl is parsed as given; fileName becomes the file's name inside the public Downloads
        // folder.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Allows the download over both Wi-Fi and mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("Downloading");
        request.setDescription("Downloading file...");
        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Toast.makeText(UserSingleProjectBase.this, "Download Started", Toast.LENGTH_SHORT).show();
        // Returns the id DownloadManager assigns, which its completion broadcast carries back to
        // downloadReceiver.
        return downloadManager.enqueue(request);
    }

    // Handle the completion of the download
    protected void handleDownloadCompletion(long downloadId, Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        // Limits the query to the single download named in the broadcast.
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // No row found shows nothing; any status other than successful or failed also shows
        // nothing.
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(columnIndex)) {
                Toast.makeText(UserSingleProjectBase.this, "Download Completed", Toast.LENGTH_SHORT).show();
            } else if (DownloadManager.STATUS_FAILED == cursor.getInt(columnIndex)) {
                Toast.makeText(UserSingleProjectBase.this, "Download Failed", Toast.LENGTH_SHORT).show();
            }
        }
        // Closed whether or not a row was found, releasing the query cursor.
        cursor.close();
    }

    // Register the receiver when the activity is resumed
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered only while resumed, so a download that finishes while this screen is paused
        // or closed produces no toast here.
        registerReceiver(downloadReceiver, filter);
    }

    // Unregister the receiver when the activity is paused to avoid leaks
    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume, since unregistering a receiver that
        // is not registered throws.
        unregisterReceiver(downloadReceiver);
    }

}

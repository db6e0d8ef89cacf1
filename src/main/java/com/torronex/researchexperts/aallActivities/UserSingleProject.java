/*
 * Acts as a routing screen for one project. It reads the project and post ids from the launching
 * Intent and requests that project from the server. It then opens the AI, plagiarism-check or
 * common detail screen according to the chosen service, and finishes itself. Every error path goes
 * through onBackPressed, which opens Home when this activity is the task root. Its realm, TAG and
 * serviceGetSingleFileData are used by the listener and callback classes in this package, each of
 * which holds a reference back to the activity.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSingleProject extends AppCompatActivity {
    /**
     * Obtained with getInstance(this) in onCreate, and supplies the Realm below.
     */
    ReRealmHelpers reRealmHelpers;
    /**
     * ProjectDataCallback and InsertSuccessCallback read this field, so it must be set in onCreate
     * before any of their callbacks run.
     */
    Realm realm;
    PreferenceFile preferenceFile;
    ProjectsSingleModel projectsSingleModel;
    /**
     * Both come from Intent extras and stay null if the launcher left them out. Only post_id is
     * sent in the request.
     */
    String project_id, post_id;
    /**
     * FetchCompleteListener also uses this as its log tag.
     */
    String TAG = "User Single Project";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reRealmHelpers = ReRealmHelpers.getInstance(this);
        realm = reRealmHelpers.getRealm();
        preferenceFile = new PreferenceFile();
        project_id = getIntent().getStringExtra("project_id");
        post_id = getIntent().getStringExtra("post_id");

        // Load the project and forward to the matching detail screen.
        serviceGetSingleFileData(false);
    }

    @Override
    public void onBackPressed() {
        // isTaskRoot is true when this is the first activity in its task, where a plain Back would
        // leave the app.
        if (isTaskRoot()) {
            // Nothing to go back to, so open the Home activity
            startActivity(new Intent(this, Home.class));
            finish(); // Close current activity
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the "ap-user" request with post_id as its id. A successful reply with data opens a
     * detail screen. Any other reply, or a failed call, goes back, and all but a successful one
     * show a message first.
     */
    void serviceGetSingleFileData(boolean refresh) {
        ApiClient apiClient = new ApiClient();
        // prepareMainJsModel builds the request body for the "ap-user" action, and the id set next
        // chooses which project comes back.
        AlmightMainJSonModel mainJSonModel = apiClient.prepareMainJsModel("ap-user", this);
        mainJSonModel.setId(post_id);

        HelperFunctions.printTask("OmakTest Project Single", mainJSonModel);
        Call<ResponseProjectsSingle> call = new ApiClient().getClient().create(ApiInterface.class).getProjectsSingle(mainJSonModel);
        // The reply is handled in this anonymous callback rather than in ProjectDataCallback, so
        // no Realm write happens on this path.
        ApiHelper.enqueueWithRetry(this, call, new Callback<ResponseProjectsSingle>() {
            @Override
            public void onResponse(Call<ResponseProjectsSingle> call, Response<ResponseProjectsSingle> response) {
                if (!ApiHelper.hasBody(getApplicationContext(), response)) {
                    // With no body there is nothing to route on, so the screen backs out without a
                    // message of its own.
                    onBackPressed();
                    return;
                }
                if (response.body().getSuccess()) {
                    ProjectsSingleModel projectsSingleModel = response.body().getData();
                    // A successful reply without data shows no message and simply backs out.
                    if (projectsSingleModel != null) {
                        Intent intent;
                        // The service name must match exactly. For example, "AI Report" opens
                        // UserSingleProjectAi, while any other text, even one differing only in
                        // letter case, falls through to UserSingleProjectCommon. The value must
                        // not be null, because a switch on a null String throws
                        // NullPointerException.
                        switch (projectsSingleModel.getServiceChosen()) {
                            case "AI Report":
                                intent = new Intent(getApplicationContext(), UserSingleProjectAi.class);
                                break;
                            case "Plagiarism Check":
                                intent = new Intent(getApplicationContext(), UserSingleProjectPc.class);
                                break;
                            default:
                                intent = new Intent(getApplicationContext(), UserSingleProjectCommon.class);
                                break;
                        }
                        // The next screen receives the ids from the reply under the same keys this
                        // activity reads. getId is converted with toString so that it is stored as
                        // a String extra, like project_id.
                        intent.putExtra("project_id", projectsSingleModel.getProjectId());
                        intent.putExtra("post_id", projectsSingleModel.getId().toString());
                        startActivity(intent);
                        // finish drops this routing screen, so pressing Back from the detail
                        // screen skips it.
                        finish();
                    } else
                        onBackPressed();
                } else {
                    HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<ResponseProjectsSingle> call, Throwable t) {
                // A failed call toasts the Throwable's text before backing out.
                HelperFunctions.toaster(getApplicationContext(), "" + t);
                onBackPressed();
            }
        });
    }

    /**
     * Callback contract that receives a file URL and the file name to save it under.
     */
    public interface DownloadCallback {
        void onDownloadRequested(String fileUrl, String fileNameToSave);
    }

}

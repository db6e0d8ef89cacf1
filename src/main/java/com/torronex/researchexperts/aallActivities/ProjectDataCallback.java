/*
 * Handles the single-project reply. The project model from a successful body is written to Realm
 * asynchronously, and the activity's displayProjectData shows what Realm holds. An unsuccessful
 * reply shows the server message, and a failed call shows the error text.
 */
package com.torronex.researchexperts.aallActivities;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProjectDataCallback implements Callback<ResponseProjectsSingle> {
    final UserSingleProject activity;
    ProjectDataCallback(UserSingleProject activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseProjectsSingle> call, Response<ResponseProjectsSingle> response)
    {
        if (!ApiHelper.hasBody(activity, response)) {
            return;
        }
        // An unsuccessful reply toasts its message and returns before any Realm write or redraw.
        if (!response.body().getSuccess()) {
            HelperFunctions.toaster(activity.getApplicationContext(), response.body().getMessage());
            return;
        }
        ProjectsSingleModel projectsSingleModel = response.body().getData();
        HelperFunctions.theLogger("OmakTest", "now extract data");

        if (projectsSingleModel != null) {
            // The write runs off the main thread. Its success and error callbacks report back, and
            // InsertSuccessCallback then refreshes and redraws.
            activity.realm.executeTransactionAsync(
                    new InsertProjectTransaction(this, projectsSingleModel), new InsertSuccessCallback(this),
                    new InsertErrorCallback(this));
        }
        else {
            HelperFunctions.theLogger("OmakTest", "Data is null.");
        }
        // This runs as soon as the write is scheduled, and also when the data was null, so it
        // shows the stored state from before this reply. The success callback redraws again once
        // the write commits.
        activity.displayProjectData();
    }

    @Override
    public void onFailure(Call<ResponseProjectsSingle> call, Throwable t) {
        HelperFunctions.toaster(activity.getApplicationContext(), "" + t);
    }
}

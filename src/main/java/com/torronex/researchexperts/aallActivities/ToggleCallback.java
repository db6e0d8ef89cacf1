/*
 * Handles a general server reply for a toggle action. When a body is present, its message is
 * toasted. If that reply is a success, the project is reloaded with the refresh flag so the screen
 * can show the new state.
 */
package com.torronex.researchexperts.aallActivities;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallModels.ResponseGeneral;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ToggleCallback implements Callback<ResponseGeneral> {
    final UserSingleProject activity;

    ToggleCallback(UserSingleProject activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseGeneral> call, Response<ResponseGeneral> response) {
        if (!ApiHelper.hasBody(activity, response)) {
            return;
        }
        HelperFunctions.toaster(activity.getApplicationContext(), response.body().getMessage());
        if (response.body().getSuccess())
            activity.serviceGetSingleFileData(true);
    }

    @Override
    public void onFailure(Call<ResponseGeneral> call, Throwable t) {
        // A failed call shows the Throwable's text and leaves the screen as it is.
        HelperFunctions.toaster(activity.getApplicationContext(), "" + t);
    }
}

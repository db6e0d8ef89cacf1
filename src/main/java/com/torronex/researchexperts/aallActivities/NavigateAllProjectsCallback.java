/*
 * Handles a general server reply for an action that leaves the project. When a body is present,
 * its message is toasted. If that reply is a success, the all-projects list opens and this
 * activity finishes.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallModels.ResponseGeneral;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NavigateAllProjectsCallback implements Callback<ResponseGeneral> {
    final UserSingleProject activity;
    NavigateAllProjectsCallback(UserSingleProject activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseGeneral> call, Response<ResponseGeneral> response) {
        // When hasBody reports no usable body, the callback stops here and the user stays on this
        // screen.
        if (!ApiHelper.hasBody(activity, response)) {
            return;
        }
        HelperFunctions.toaster(activity.getApplicationContext(), response.body().getMessage());
        if (response.body().getSuccess()) {
            activity.startActivity(new Intent(activity.getApplicationContext(), UserAllProjects.class));
            // finish takes this screen off the back stack, so pressing Back from the list does not
            // return to it.
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<ResponseGeneral> call, Throwable t) {
        // A failed call shows the Throwable's text and leaves the screen open.
        HelperFunctions.toaster(activity.getApplicationContext(), "" + t);
    }
}

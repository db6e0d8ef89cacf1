/*
 * Handles the end of a task that yields a Boolean. On success it logs that value under the
 * activity's TAG and reloads the project without the refresh flag. On failure it shows a short
 * "Fetch failed" toast.
 */
package com.torronex.researchexperts.aallActivities;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torronex.omakhelpers.HelperFunctions;

class FetchCompleteListener implements OnCompleteListener<Boolean> {
    final UserSingleProject activity;

    FetchCompleteListener(UserSingleProject activity)
    { this.activity = activity; }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            // getResult is unboxed into a primitive boolean here, so a successful task must carry
            // a non-null value.
            boolean updated = task.getResult();
            Log.d(activity.TAG, "Config params updated: " + updated);
            activity.serviceGetSingleFileData(false);
        } else {
            HelperFunctions.toaster(activity, "Fetch failed");
        }
    }
}

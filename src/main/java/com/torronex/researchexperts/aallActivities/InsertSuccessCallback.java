/*
 * Runs after the project write commits. It logs, refreshes the activity's Realm so that this
 * instance sees the background write, and then redraws the project data.
 */
package com.torronex.researchexperts.aallActivities;

import android.util.Log;

import io.realm.Realm;

class InsertSuccessCallback implements Realm.Transaction.OnSuccess {
    final ProjectDataCallback callback;
    InsertSuccessCallback(ProjectDataCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        Log.d("OmakTest Realm", "Data insertOrUpdate success");
        callback.activity.realm.refresh();
        callback.activity.displayProjectData();
    }
}

/*
 * Error handler for the asynchronous Realm write that ProjectDataCallback starts. It only logs the
 * failure message, so the user sees nothing and the screen stays as it was.
 */
package com.torronex.researchexperts.aallActivities;

import androidx.annotation.NonNull;

import com.torronex.omakhelpers.HelperFunctions;

import io.realm.Realm;

class InsertErrorCallback implements Realm.Transaction.OnError {
    final ProjectDataCallback callback;
    InsertErrorCallback(ProjectDataCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onError(@NonNull Throwable error) {
        HelperFunctions.theLogger("OmakTest Realm", "Transaction failed: " + error.getMessage());
    }
}

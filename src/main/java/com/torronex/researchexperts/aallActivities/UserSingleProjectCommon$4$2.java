/*
 * Realm write-success listener: after the transaction commits it logs the success, then has the
 * activity reached through the held fetch callback reload its Realm view and redraw the project
 * screen.
 */
package com.torronex.researchexperts.aallActivities;

import android.util.Log;

import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;

import io.realm.Realm;

import retrofit2.Callback;

/**
 * Runs after the write commits. realm.refresh updates the activity's Realm before displayFromRealm
 * runs.
 */
class UserSingleProjectCommon$4$2 implements Realm.Transaction.OnSuccess {
	/**
	 * Held only as the route to that activity.
	 */
	final Callback<ResponseProjectsSingle> fetchCallback;

	UserSingleProjectCommon$4$2(Callback<ResponseProjectsSingle> fetchCallback) {
		this.fetchCallback = fetchCallback;
	}

	@Override
	public void onSuccess() {
		Log.d("AppTest Realm", "Data insertOrUpdate success");
		this.fetchCallback.activity.realm.refresh();
		this.fetchCallback.activity.displayFromRealm();
	}
}

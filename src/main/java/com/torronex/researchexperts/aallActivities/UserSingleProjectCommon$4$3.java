package com.torronex.researchexperts.aallActivities;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;

import io.realm.Realm;

import retrofit2.Callback;

/**
 * A failed write is only logged. Nothing is retried, and nothing is shown to the user.
 */
class UserSingleProjectCommon$4$3 implements Realm.Transaction.OnError {
	final Callback<ResponseProjectsSingle> fetchCallback;

	UserSingleProjectCommon$4$3(Callback<ResponseProjectsSingle> fetchCallback) {
		this.fetchCallback = fetchCallback;
	}

	@Override
	public void onError(Throwable error) {
		HelperFunctions.theLogger("AppTest Realm", "Transaction failed: " + error.getMessage());
	}
}

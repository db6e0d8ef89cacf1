package com.torronex.researchexperts.aallActivities;

import com.torronex.omakhelpers.HelperFunctions;

import io.realm.Realm;

/**
 * A failed write is only logged. Nothing is retried, and nothing is shown to the user.
 */
class UserSingleProjectCommon$4$3 implements Realm.Transaction.OnError {
	final UserSingleProjectCommon$4 this$1;

	UserSingleProjectCommon$4$3(UserSingleProjectCommon$4 param) {
		this.this$1 = param;
	}

	@Override
	public void onError(Throwable error) {
		HelperFunctions.theLogger("AppTest Realm", "Transaction failed: " + error.getMessage());
	}
}

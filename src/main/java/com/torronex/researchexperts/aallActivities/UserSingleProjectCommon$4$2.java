package com.torronex.researchexperts.aallActivities;

import android.util.Log;

import io.realm.Realm;

/**
 * Runs after the write commits. realm.refresh updates the activity's Realm before access$200 runs.
 */
class UserSingleProjectCommon$4$2 implements Realm.Transaction.OnSuccess {
	final UserSingleProjectCommon$4 this$1;

	UserSingleProjectCommon$4$2(UserSingleProjectCommon$4 param) {
		this.this$1 = param;
	}

	@Override
	public void onSuccess() {
		Log.d("AppTest Realm", "Data insertOrUpdate success");
		this.this$1.activity.realm.refresh();
		UserSingleProjectCommon.access$200(this.this$1.activity);
	}
}

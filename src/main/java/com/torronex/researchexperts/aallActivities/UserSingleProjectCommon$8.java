package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;

/**
 * Positive-button handler. It ignores the dialog and the button, and always calls
 * serviceGetAdditionalReportOrder on the stored activity.
 */
class UserSingleProjectCommon$8 implements DialogInterface.OnClickListener {
	final UserSingleProjectCommon activity;

	UserSingleProjectCommon$8(UserSingleProjectCommon param) {
		this.activity = param;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.activity.serviceGetAdditionalReportOrder();
	}
}

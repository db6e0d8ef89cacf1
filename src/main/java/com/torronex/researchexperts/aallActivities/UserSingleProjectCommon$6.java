package com.torronex.researchexperts.aallActivities;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallModels.ResponseGeneral;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserSingleProjectCommon$6 implements Callback<ResponseGeneral> {
	final UserSingleProjectCommon activity;

	UserSingleProjectCommon$6(UserSingleProjectCommon param) {
		this.activity = param;
	}

	@Override
	public void onFailure(Call<ResponseGeneral> call, Throwable t) {
		HelperFunctions.toaster(this.activity.getApplicationContext(), "" + t);
	}

	@Override
	public void onResponse(Call<ResponseGeneral> call, Response<ResponseGeneral> response) {
		if (!ApiHelper.hasBody(this.activity, response)) {
			return;
		}
		HelperFunctions.toaster(this.activity.getApplicationContext(), response.body().getMessage());
		if (response.body().getSuccess()) {
			activity.serviceGetSingleFileData(true);
		}
	}
}

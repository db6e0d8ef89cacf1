package com.torronex.researchexperts.aallActivities;

import android.content.Intent;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallModels.ResponseGeneral;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserSingleProjectCommon$5 implements Callback<ResponseGeneral> {
	final UserSingleProjectCommon activity;

	UserSingleProjectCommon$5(UserSingleProjectCommon param) {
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
			activity.startActivity(new Intent(activity.getApplicationContext(), UserAllProjects.class));
			activity.finish();
		}
	}
}

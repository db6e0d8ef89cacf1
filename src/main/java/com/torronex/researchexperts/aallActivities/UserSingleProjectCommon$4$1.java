package com.torronex.researchexperts.aallActivities;

import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;

import io.realm.Realm;

import retrofit2.Callback;

/**
 * Writes one project. insertOrUpdate replaces a stored object that has the same primary key.
 */
class UserSingleProjectCommon$4$1 implements Realm.Transaction {
	final Callback<ResponseProjectsSingle> fetchCallback;
	final ProjectsSingleModel projectsData;

	UserSingleProjectCommon$4$1(Callback<ResponseProjectsSingle> fetchCallback, ProjectsSingleModel projectsData) {
		this.fetchCallback = fetchCallback;
		this.projectsData = projectsData;
	}

	@Override
	public void execute(Realm realm) {
		realm.insertOrUpdate(this.projectsData);
	}
}

package com.torronex.researchexperts.aallActivities;

import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

import io.realm.Realm;

/**
 * Writes one project. insertOrUpdate replaces a stored object that has the same primary key.
 */
class UserSingleProjectCommon$4$1 implements Realm.Transaction {
	final UserSingleProjectCommon$4 this$1;
	final ProjectsSingleModel val$projectsData;

	UserSingleProjectCommon$4$1(UserSingleProjectCommon$4 param, ProjectsSingleModel projectsData) {
		this.this$1 = param;
		this.val$projectsData = projectsData;
	}

	@Override
	public void execute(Realm realm) {
		realm.insertOrUpdate(this.val$projectsData);
	}
}

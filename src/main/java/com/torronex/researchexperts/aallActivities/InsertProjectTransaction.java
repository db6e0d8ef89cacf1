/*
 * Realm write that stores one project model. ProjectDataCallback runs it off the main thread
 * through executeTransactionAsync, together with the success and error handlers.
 */
package com.torronex.researchexperts.aallActivities;

import androidx.annotation.NonNull;

import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

import io.realm.Realm;

class InsertProjectTransaction implements Realm.Transaction {
    final ProjectDataCallback callback;
    final ProjectsSingleModel projectsData;
    InsertProjectTransaction(ProjectDataCallback callback, ProjectsSingleModel data)
    {
        this.callback = callback;
        this.projectsData = data;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        // insertOrUpdate updates an existing row that has the same primary key, when the model
        // declares one, instead of adding a second copy.
        realm.insertOrUpdate(projectsData);
    }
}

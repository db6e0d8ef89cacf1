/*
 * Dialog button handler that asks the given project screen to delete its project on the server,
 * whichever button index was clicked.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;

class DeleteProjectClickListener implements DialogInterface.OnClickListener {
    final UserSingleProjectBase activity;

    DeleteProjectClickListener(UserSingleProjectBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.serviceDeleteProject();
    }
}

/*
 * Dialog button handler that ignores which dialog and button were pressed and passes every click
 * on to the owning activity's cancelProject method.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
    final UserSingleProject activity;

    CancelClickListener(UserSingleProject activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cancelProject();
    }
}

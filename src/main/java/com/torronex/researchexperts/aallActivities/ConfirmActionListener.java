/*
 * Keeps a reference to a UserSingleProjectPc screen for use as a dialog button listener, but its
 * click callback has an empty body.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;

class ConfirmActionListener implements DialogInterface.OnClickListener {
    final UserSingleProjectPc activity;

    ConfirmActionListener(UserSingleProjectPc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}

/*
 * Dialog button handler that ignores its dialog and button arguments and, whichever button it is
 * attached to, calls the owning activity's deleteProject method.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener{
        final UserSingleProject activity;

        DeleteClickListener(UserSingleProject activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.deleteProject();
        }

}

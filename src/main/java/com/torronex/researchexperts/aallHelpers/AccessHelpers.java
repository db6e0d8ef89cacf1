package com.torronex.researchexperts.aallHelpers;

import android.content.Context;
import android.content.Intent;

import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;

/**
 * Session helpers.
 */
public class AccessHelpers {

    /**
     * Ends the session: forgets the stored user (LOGNING becomes "No"), deletes the app's Realm
     * data and opens Login as a new task.
     */
    public static void actionLogout(Context context) {
        new PreferenceFile().clearUserData(context);
        new ReRealmHelpers(context).deleteRealm();
        Intent intent = new Intent(context, Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

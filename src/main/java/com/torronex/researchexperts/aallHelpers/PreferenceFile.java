package com.torronex.researchexperts.aallHelpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's data and app flags, kept in the app's shared preferences.
 */
public class PreferenceFile {

    private static final String FILE_NAME = "ResearchExpertsPreferences";

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveSingleData(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never saved.
     */
    public String getPreferenceData(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public String getUserName(Context context) {
        return getPreferenceData(context, "USER_NAME");
    }

    /**
     * Forgets the signed-in user: removes every USER_ key and sets LOGNING to "No". Device data
     * (ANDROID_ID, APPTOKEN, APP_VERSION) stays.
     */
    public void clearUserData(Context context) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (String key : preferences(context).getAll().keySet()) {
            if (key.startsWith("USER_")) {
                editor.remove(key);
            }
        }
        editor.putString("LOGNING", "No").apply();
    }
}

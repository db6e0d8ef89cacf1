// Stand-in for Firebase's com.google.firebase.FirebaseApp: only hands the application context to the
// other Firebase stand-ins whose getInstance() takes none.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Creates itself on first call from the current application, found by reflection; Firebase
     * instead throws unless initialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new FirebaseApp(app.getApplicationContext());
            } catch (Exception e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}

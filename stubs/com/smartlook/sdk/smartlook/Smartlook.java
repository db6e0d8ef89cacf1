// Stand-in for the Smartlook session-recording SDK (com.smartlook.sdk.smartlook.Smartlook): records nothing.
package com.smartlook.sdk.smartlook;

import android.app.Activity;

public final class Smartlook {
    private Smartlook() {
    }

    /**
     * Empty in this stub, unlike the Smartlook SDK, where this call sets up and starts session
     * recording.
     */
    public static void setupAndStartRecording(String apiKey) {
    }

    public static void setupAndStartRecording(String apiKey, boolean experimental, int fps) {
    }

    public static void setup(String apiKey, Activity activity, boolean experimental, int fps) {
    }
}

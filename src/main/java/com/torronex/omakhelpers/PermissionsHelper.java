package com.torronex.omakhelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

/**
 * Asks for runtime permissions and reports the answer to its EventListener. The activity does
 * not need to forward onRequestPermissionsResult: the request is registered on the activity
 * through the Activity Result API, so construct this helper in onCreate.
 */
public class PermissionsHelper {

    public interface EventListener {
        void onPermissionsGranted(Integer granted, Integer denied, ArrayList<String> deniedPermissions);

        void onDialogProceed();
    }

    private final Activity activity;
    private final String[] permissions;
    private final ActivityResultLauncher<String[]> launcher;
    private EventListener eventListener;

    public PermissionsHelper(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        launcher = ((ComponentActivity) activity).registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        onResult(result);
                    }
                });
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Asks for the permissions not granted yet; nothing is asked, and nothing reported, when all
     * are granted.
     */
    public void openRuntimePermission() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            launcher.launch(missing.toArray(new String[0]));
        }
    }

    private void onResult(Map<String, Boolean> result) {
        int granted = 0;
        ArrayList<String> deniedPermissions = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                granted++;
            } else {
                deniedPermissions.add(entry.getKey());
            }
        }
        if (eventListener != null) {
            eventListener.onPermissionsGranted(granted, deniedPermissions.size(), deniedPermissions);
        }
    }

    /**
     * Explains why the permissions are needed (the given message, or a default one when null) and
     * offers to proceed, which calls onDialogProceed.
     */
    public void showDialog(String message) {
        new AlertDialog.Builder(activity)
                .setTitle("Permissions required")
                .setMessage(message != null ? message
                        : "Some permissions were denied. The app needs them to work properly; you can grant them in the app settings.")
                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (eventListener != null) {
                            eventListener.onDialogProceed();
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}

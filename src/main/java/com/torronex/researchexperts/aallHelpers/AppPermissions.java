/*
 * Holds a permission list containing only WRITE_EXTERNAL_STORAGE, and passes an activity with any
 * given permission array straight to PermissionsHelper.
 */
package com.torronex.researchexperts.aallHelpers;

import android.Manifest;
import android.app.Activity;

import com.torronex.omakhelpers.PermissionsHelper;

public class AppPermissions extends PermissionsHelper {

    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public AppPermissions(Activity activity, String[] permissions) {
        super(activity, permissions);
    }
}

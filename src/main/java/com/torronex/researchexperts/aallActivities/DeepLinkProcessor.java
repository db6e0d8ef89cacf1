/*
 * Picks the Intent to open next from an incoming link Uri and the stored login flag.
 * decideNextIntent reads the "LOGNING" preference. "Yes" sends the link through
 * processDeepLinkForLoggedInUsers, which chooses a screen by path and query parameters. Otherwise
 * the walkthrough opens if the flag was never stored, or the login screen if it holds any other
 * value, and the raw link rides along as the "deepLinkUri" extra.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.appFlow.splash.ViewPagerWalkThrough;

public class DeepLinkProcessor {

    /**
     * Home is the fallback for a null Uri, a null path, a missing view parameter or an unknown
     * view value. Example: a path containing "/my-account/" with
     * view=project-details&project_id=5&pid=9 opens UserSingleProject with project_id "5" and
     * post_id "9". A "/pay/" path passes only its id parameter, as post_id.
     */
    public static Intent processDeepLinkForLoggedInUsers(Context context, Uri uri){
        Intent intent = new Intent(context, Home.class);
        if(uri != null){
            String path = uri.getPath();
            if(path!=null && path.contains("/my-account/")){
                String view = uri.getQueryParameter("view");
                if (view != null) {
                    switch (view){
                        case "project-details":
                            String projectId = uri.getQueryParameter("project_id");
                            String postId = uri.getQueryParameter("pid");
                            intent = new Intent(context, UserSingleProject.class);
                            intent.putExtra("project_id", projectId);
                            intent.putExtra("post_id", postId);
                            break;
                        case "my_profile":
                            intent = new Intent(context, MyProfile.class);
                            break;
                    }
                }
            }else if (path != null && path.contains("/pay/")){
                String postId = uri.getQueryParameter("id");
                intent = new Intent(context, UserSingleProject.class);
                intent.putExtra("post_id", postId);
            }else {
                intent = new Intent(context, Home.class);
            }

        }
        return intent;
    }

    public static Intent decideNextIntent(Context context, Uri uri, PreferenceFile preferenceFile){
        Intent intent = null;
        // Keeping the literal on the left means a missing preference (null) just fails this test
        // rather than throwing.
        if ("Yes".equals(preferenceFile.getPreferenceData(context, "LOGNING"))){
            intent = DeepLinkProcessor.processDeepLinkForLoggedInUsers(context, uri);
        }else{
            if(preferenceFile.getPreferenceData(context, "LOGNING")==null){
                intent = new Intent(context, ViewPagerWalkThrough.class);
            }else {
                intent = new Intent(context, Login.class);
            }
            // Only the logged-out branches attach the link; a null Uri adds no extra.
            if(uri != null){
                intent.putExtra("deepLinkUri", uri.toString());
            }
        }
        return intent;
    }
}

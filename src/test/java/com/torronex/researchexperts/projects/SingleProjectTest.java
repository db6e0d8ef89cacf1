package com.torronex.researchexperts.projects;

import android.app.Activity;
import android.content.Intent;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SingleProjectTest extends AppRunner {

    static void signIn() {
        PreferenceFile p = new PreferenceFile();
        android.content.Context c = RuntimeEnvironment.getApplication();
        p.saveSingleData(c, "USER_ID", "101");
        p.saveSingleData(c, "USER_EMAIL", "demo@example.com");
        p.saveSingleData(c, "USER_MOBILE", "9876543210");
        p.saveSingleData(c, "USER_STATUS", "verified");
        p.saveSingleData(c, "LOGNING", "Yes");
    }

    static Activity open(String postId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserSingleProject.class);
        i.putExtra("post_id", postId);
        Activity a = next(launch(UserSingleProject.class, i));
        await(() -> a.findViewById(R.id.swipeContainer).getVisibility() == android.view.View.VISIBLE);
        return a;
    }

    @Test
    public void explore() {
        signIn();
        for (String id : new String[]{"2001", "2002", "2003", "2004", "2005", "2006"}) {
            Activity a = open(id);
            System.out.println("XX " + id + " " + a.getClass().getSimpleName() + " " + texts(a));
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.torronex.researchexperts.aallActivities.UserViewComments.class);
        i.putExtra("post_id", "2001"); i.putExtra("project_id", "RE-2001");
        Activity c = launch(com.torronex.researchexperts.aallActivities.UserViewComments.class, i);
        await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        System.out.println("XX comments " + texts(c));
    }
}

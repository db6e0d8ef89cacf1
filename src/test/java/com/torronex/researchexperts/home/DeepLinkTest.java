/*
 * Opens web links through SplashScreen as a signed-in user and checks which screen each link
 * routes to. open waits out the splash delay and returns the screen the splash started. Project
 * links first land on UserSingleProject, which passes post_id and project_id on to one of two
 * project screens, and awaitProject waits until that screen shows the project id.
 */
package com.torronex.researchexperts.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.BuildConfig;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.torronex.researchexperts.aallActivities.UserSingleProjectCommon;
import com.torronex.researchexperts.aallActivities.UserSingleProjectPc;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;
import com.torronex.researchexperts.appFlow.splash.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** S2: links opened through the launcher by a signed-in user. */
public class DeepLinkTest extends AppRunner {

    private static final String SITE = "https://www.sample-site.example";

    /**
     * Runs before each test, so every link opens for user 101.
     */
    @Before
    public void signedIn() {
        signIn("101");
    }

    private static Activity open(String link) {
        Activity splash = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Advances the main looper by exactly the splash delay so that the splash's timed hand-off
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BuildConfig.SPLASH_TIME));
        return next(splash);
    }

    /** Waits until the project screen shows the project, its reply handled. */
    static void awaitProject(Activity project, String projectId) {
        // Passes once any text on the screen equals the project id, which the screen shows from
        // the project's reply.
        await(() -> texts(project).contains(projectId));
    }

    @Test
    public void projectLinkOpensTheProject() {
        // A project-details link carries both ids: pid becomes post_id, and project_id is passed
        // on unchanged.
        Activity router = open(SITE + "/my-account/?view=project-details&project_id=RE-2005&pid=2005");
        assertEquals(UserSingleProject.class, router.getClass());
        assertEquals("2005", router.getIntent().getStringExtra("post_id"));
        assertEquals("RE-2005", router.getIntent().getStringExtra("project_id"));
        Activity project = next(router);
        assertEquals(UserSingleProjectPc.class, project.getClass());
        awaitProject(project, "RE-2005");
    }

    @Test
    public void payLinkOpensTheProjectByItsPostId() {
        // A pay link holds only the post id, yet the project screen still shows RE-2003, taken
        // from the loaded project.
        Activity router = open(SITE + "/pay/?id=2003");
        assertEquals(UserSingleProject.class, router.getClass());
        assertEquals("2003", router.getIntent().getStringExtra("post_id"));
        Activity project = next(router);
        assertEquals(UserSingleProjectCommon.class, project.getClass());
        awaitProject(project, "RE-2003");
    }

    @Test
    public void profileLinkAndOtherLinksOpenTheirScreens() {
        // Only the my_profile view has its own screen; other views, the account page with no view
        // and the site root all fall back to Home.
        assertEquals(MyProfile.class, open(SITE + "/my-account/?view=my_profile").getClass());
        assertEquals(Home.class, open(SITE + "/my-account/?view=orders").getClass());
        assertEquals(Home.class, open(SITE + "/my-account/").getClass());
        assertEquals(Home.class, open(SITE + "/").getClass());
    }
}

/*
 * Follows a push message from NotificationHelper to a posted notification, then launches Home with
 * the notification's tap intent and checks where Home sends it. Home routes on the type extra:
 * project types open UserSingleProject, user-update opens MyProfile, logout clears the saved login
 * and opens Login, and promotion or no type starts nothing. Home also starts a storage permission
 * request, an intent with no component, so startedBy and nextScreen skip intents without a
 * component to find the real screen.
 */
package com.torronex.researchexperts.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;
import com.torronex.researchexperts.aallHelpers.NotificationHelper;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** H2: a push message becomes a notification whose tap opens Home, which routes it by type. */
public class NotificationTest extends AppRunner {

    /**
     * The application context is used for the notification manager and the Realm store.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        signIn("101");
    }

    /**
     * Every routed intent carries the same project ids, so only the type changes what Home does.
     */
    private static Intent home(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Home.class);
        intent.putExtra("type", type);
        intent.putExtra("post_id", "2005");
        intent.putExtra("project_id", "RE-2005");
        return intent;
    }

    @Test
    public void pushMessageOpensTheUpdatedProject() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Project updated");
        bundle.putString("message", "Your report is ready.");
        bundle.putString("type", "project-update");
        bundle.putString("post_id", "2005");
        bundle.putString("project_id", "RE-2005");
        bundle.putString("from", "sender");
        NotificationHelper service = Robolectric.setupService(NotificationHelper.class);
        // Called directly, in place of a real delivery.
        service.onMessageReceived(new RemoteMessage(bundle));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is posted, with its title and text taken from the message data.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Project updated", shadowOf(n).getContentTitle().toString());
        assertEquals("Your report is ready.", shadowOf(n).getContentText().toString());
        // The pending intent's saved intent is what a tap would start, and it must target Home.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Home.class.getName(), tap.getComponent().getClassName());

        Home home = launch(Home.class, tap);
        // Opening Home from a project-update message sets the PROJECTS_UPDATED flag in the store.
        assertTrue(new ReRealmHelpers(app).getBooleanFlag(ReRealmHelpers.PROJECTS_UPDATED));
        Activity router = next(home);
        assertEquals(UserSingleProject.class, router.getClass());
        assertEquals("2005", router.getIntent().getStringExtra("post_id"));
        assertEquals("RE-2005", router.getIntent().getStringExtra("project_id"));
        // The router then starts the project screen, which must end up showing the project id.
        DeepLinkTest.awaitProject(nextScreen(router), "RE-2005");
    }

    @Test
    public void homeRoutesEachType() {
        assertEquals(UserSingleProject.class.getName(), startedBy(home("new-project")));
        assertEquals(MyProfile.class.getName(), startedBy(home("user-update")));
        assertNull(startedBy(home("promotion")));
        assertNull(startedBy(new Intent(app, Home.class)));
        // logout signs the user out: LOGNING is set to No and USER_ID is removed, then Login
        // starts.
        assertEquals(Login.class.getName(), startedBy(home("logout")));
        assertEquals("No", pref("LOGNING"));
        assertNull(pref("USER_ID"));
    }

    @Test
    public void messageWithNoTypeOpensHomeAndStaysThere() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Offer");
        bundle.putString("message", "New discounts this week.");
        // With no type or ids in the data, tapping opens plain Home, which routes nowhere.
        Robolectric.setupService(NotificationHelper.class).onMessageReceived(new RemoteMessage(bundle));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertNull(startedBy(shadowOf(n.contentIntent).getSavedIntent()));
    }

    /** The next screen that `from` starts, past Home's storage permission request. */
    private static Activity nextScreen(Activity from) {
        await(() -> {
            Intent started;
            // Discards queued intents that have no component, such as the permission request,
            // until a screen intent is at the front; await retries until one appears.
            while ((started = shadowOf(from).peekNextStartedActivity()) != null && started.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return started != null;
        });
        // The first queued intent is now the screen intent, so next returns that screen.
        return next(from);
    }

    /** The screen Home starts for this intent (the permission request aside), or null. */
    private String startedBy(Intent intent) {
        Home home = launch(Home.class, intent);
        // Drains every started intent and returns the class of the first one with a component;
        // returns null when Home started only the permission request or nothing at all.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null) {
                return started.getComponent().getClassName();
            }
        }
        return null;
    }
}

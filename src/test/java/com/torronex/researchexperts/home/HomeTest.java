/*
 * Checks Home as signed-in user 101: the navigation drawer's header and every menu entry, the exit
 * question on back, the storage permission request made on launch, and that a destroyed Home can
 * be garbage-collected. Each test launches its own Home. Screens started from it are read in order
 * with next, and dialogs are taken as the latest alert dialog, so each assertion must follow the
 * action that opened what it checks.
 */
package com.torronex.researchexperts.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.FAQ;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.HowItsWorks;
import com.torronex.researchexperts.aallActivities.OrderPlace;
import com.torronex.researchexperts.aallActivities.PlagiarismCheck;
import com.torronex.researchexperts.aallActivities.PlagiarismRemoval;
import com.torronex.researchexperts.aallActivities.UserAllProjects;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.List;

/** H1 drawer and back, H3 update check on start and its listener, H10 storage permission. */
public class HomeTest extends AppRunner {

    @Before
    public void signedIn() {
        signIn("101");
    }

    @Test
    public void drawerShowsTheUserAndOpensEachScreen() {
        // onStart runs the Play update check: the screen comes up with no update offered
        Home home = launch(Home.class);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        idle();
        List<String> texts = texts(home);
        // The whole list is the failure message, showing what the header did contain.
        assertTrue(texts.toString(), texts.contains("demo-example-com"));
        assertTrue(texts.contains("demo@example.com"));
        assertTrue(texts.contains("Version: 1.7.5"));
        assertNull(ShadowToast.getLatestToast()); // no "Updating..." notice

        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // The three arrays run in parallel: entry i must open screens[i] with the type extra
        // types[i]. Both project entries open UserAllProjects and differ only by pending or
        // delivered.
        int[] items = {R.id.nav_addNewProject, R.id.nav_plagiarismCheck, R.id.nav_plagiarismRemoval, R.id.nav_works,
                R.id.nav_MyProfile, R.id.nav_pendingProjects, R.id.nav_completedProjects, R.id.nav_faq};
        Class<?>[] screens = {OrderPlace.class, PlagiarismCheck.class, PlagiarismRemoval.class, HowItsWorks.class,
                MyProfile.class, UserAllProjects.class, UserAllProjects.class, FAQ.class};
        String[] types = {null, null, null, null, null, "pending", "delivered", null};
        Activity screen = null;
        for (int i = 0; i < items.length; i++) {
            // Must report the entry as handled.
            assertTrue(menu.performIdentifierAction(items[i], 0));
            // Each entry is triggered from Home itself, so next reads the single screen that this
            // entry started.
            screen = next(home);
            assertEquals(screens[i], screen.getClass());
            assertEquals(types[i], screen.getIntent().getStringExtra("type"));
        }
        // the last one, FAQ, lists the server's answers
        awaitRows(screen, R.id.rvFaqList, 4);
    }

    @Test
    public void backAsksBeforeLeaving() {
        Home home = launch(Home.class);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());
        // No keeps Home open; Yes, on the second back press, finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void storagePermissionRefusedOffersTheAppSettings() {
        Home home = launch(Home.class);
        // Home asks for write storage as it starts; the recorded request code is used to answer
        // it.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // granted: no dialog
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        // A grant shows no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // refused (on the next start): the dialog offers the app's settings page
        home = launch(Home.class);
        // The second launch makes a fresh request, answered as denied this time.
        asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions required", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The positive button opens this app's details page in system settings, addressed by a
        // package URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", home.getPackageName(), null), settings.getData());
    }

    @Test
    public void aClosedHomeIsNotHeldByItsUpdateListener() throws InterruptedException {
        // Created and destroyed through the controller, so the test holds no other path to the
        // activity.
        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        home.pause().stop().destroy();
        WeakReference<Home> closed = new WeakReference<>(home.get());
        // Dropping the controller leaves the weak reference as the only link the test keeps, so
        // anything still holding Home, such as an update listener, would keep it alive.
        home = null;
        // System.gc is only a request, so it is retried up to 20 times, 50 ms apart, about one
        // second at most, and stops as soon as Home is collected.
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(closed.get());
    }
}

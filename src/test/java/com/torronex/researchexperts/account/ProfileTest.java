/*
 * Tests MyProfile, ChangePassword and log out for a signed-in user. signInFreshUser, also used by
 * the other account tests, makes a new user, signs it in and stores the profile prefs the screens
 * show. click finds a Button by its text through a depth-first search of the window's views.
 * logsIn asks the server directly whether a password works, so a change of password can be checked
 * without the UI.
 */
package com.torronex.researchexperts.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.ProfileActivities.ChangePassword;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** A7 change password, A8 view profile, A11 log out. */
public class ProfileTest extends AppRunner {

    /** A new user, signed in with its own details stored as LoginOtpVerify stores them: {id, email, mobile}. */
    static String[] signInFreshUser() {
        // newUser("profile") yields {id, email, mobile}, and signIn takes the id.
        String[] user = newUser("profile");
        signIn(user[0]);
        // Fixed names and address are stored so the screens show known values: "Asha", "Rao" and
        // "Pune, India".
        String[][] kv = {{"USER_EMAIL", user[1]}, {"USER_MOBILE", user[2]},
                {"USER_First_Name", "Asha"}, {"USER_Last_NAME", "Rao"}, {"USER_Country_NAME", "Pune, India"}};
        for (String[] e : kv) {
            // Each pair is written through PreferenceFile.saveSingleData with the application
            // context.
            new PreferenceFile().saveSingleData(RuntimeEnvironment.getApplication(), e[0], e[1]);
        }
        return user;
    }

    /** Clicks the shown button with this text. */
    static void click(Activity activity, int textId) {
        // The search starts at the decor view so a button anywhere in the window is found; the
        // assertion message names the text when none is.
        Button b = find(activity.getWindow().getDecorView(), activity.getString(textId));
        assertNotNull("no button " + activity.getString(textId), b);
        b.performClick();
        idle();
    }

    /**
     * Depth first, children in index order, returning the first Button whose text equals the
     * string exactly, or null when there is none.
     */
    private static Button find(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = find(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    private static boolean logsIn(String email, String password) {
        // The password is sent Base64-encoded from its UTF-8 bytes; "ab", for example, becomes
        // "YWI=".
        String b64 = java.util.Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
        return post("users/login", "{\"referrer\":\"researchexperts_android\",\"username\":\"" + email
                + "\",\"userpass\":\"" + b64 + "\"}").get("success").getAsBoolean();
    }

    @Test
    public void myProfileShowsTheStoredUser() {
        String[] user = signInFreshUser();
        Activity profile = launch(MyProfile.class);
        assertTrue(texts(profile).containsAll(java.util.Arrays.asList(
                "My Profile", "Asha", "Rao", user[1], user[2], "Pune, India")));
    }

    @Test
    public void changePasswordFromMyProfileGoesHome() {
        String[] user = signInFreshUser();
        Activity profile = launch(MyProfile.class);
        click(profile, R.string.acc_change_password);
        Activity screen = next(profile);
        assertEquals(ChangePassword.class, screen.getClass());
        // "pass1234" is the password the new user signs in with, as passwordLogin in LoginTest
        // also types for a new user.
        type(screen, R.id.etLOldPassword, "pass1234");
        type(screen, R.id.etLNewpassword, "newpass34");
        type(screen, R.id.etLConfirmPassword, "newpass34");
        click(screen, R.string.acc_submit);
        assertEquals(Home.class, next(screen).getClass());
        // Checking both passwords shows the old one stopped working, not only that the new one
        // works.
        assertTrue(logsIn(user[1], "newpass34"));
        assertFalse(logsIn(user[1], "pass1234"));
    }

    @Test
    public void changePasswordChecksEachFieldAndTheOldPassword() {
        signInFreshUser();
        Activity screen = launch(ChangePassword.class);
        // Each submit goes through click, which idles, so the error is set by the time it is read.
        Runnable submit = () -> click(screen, R.string.acc_submit);
        submit.run();
        // Fields are checked in the order old, new, confirm; an empty field stops the check before
        // the next one.
        assertEquals(screen.getString(R.string.old_password_should_not_be_empty), error(screen, R.id.etLOldPassword));
        type(screen, R.id.etLOldPassword, "wrongpass");
        submit.run();
        assertEquals(screen.getString(R.string.new_password_not_empty), error(screen, R.id.etLNewpassword));
        type(screen, R.id.etLNewpassword, "newpass34");
        submit.run();
        assertEquals(screen.getString(R.string.confirm_password_not_empty), error(screen, R.id.etLConfirmPassword));
        type(screen, R.id.etLConfirmPassword, "other");
        submit.run();
        // A mismatch puts the error on the new password field and clears the confirmation field,
        // and no toast appears.
        assertEquals(screen.getString(R.string.passwords_do_not_match), error(screen, R.id.etLNewpassword));
        assertEquals("", ((TextView) screen.findViewById(R.id.etLConfirmPassword)).getText().toString());
        assertNull(ShadowToast.getLatestToast());
        // every field filled and matching, but the old password is wrong: the server refuses
        type(screen, R.id.etLConfirmPassword, "newpass34");
        submit.run();
        assertEquals("Old password is incorrect.", awaitToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void logOutOpensLoginAndForgetsTheUser() {
        signInFreshUser();
        Activity profile = launch(MyProfile.class);
        click(profile, R.string.acc_logout);
        // The Login start comes after the log out has been processed, so it is waited for.
        await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task's earlier screens, so Back does not lead back
        // to the profile.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Logged out successfully.", ShadowToast.getTextOfLatestToast());
        // Log out sets LOGNING to "No" and removes USER_ID.
        assertEquals("No", pref("LOGNING"));
        assertNull(pref("USER_ID"));
    }
}

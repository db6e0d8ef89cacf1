package com.torronex.researchexperts.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.BuildConfig;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.ProfileActivities.ChangePassword;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

/** A7 change password, A8 view profile, A11 log out. */
public class ProfileTest extends AppRunner {

    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Posts a raw call to the backend stand-in, as the app's RetrofitService does. */
    static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs up a new user (email, mobile returned in out[1], out[2]) and stores it as LoginOtpVerify does. */
    static String[] signInFreshUser() {
        int n = SEQ.incrementAndGet();
        String email = "profile" + System.nanoTime() % 100000 + n + "@example.com";
        String phone = "77" + String.format("%08d", (System.nanoTime() / 1000 + n) % 100000000);
        JsonObject r = post("users/signup", "{\"referrer\":\"researchexperts_android\",\"accept_terms\":true,"
                + "\"first_name\":\"Asha\",\"last_name\":\"Rao\",\"useremail\":\"" + email + "\",\"userpass\":\"secret12\","
                + "\"country_code\":\"+91\",\"country\":\"India\",\"userphone\":\"" + phone + "\",\"address\":\"Pune, India\"}");
        assertTrue(r.toString(), r.get("success").getAsBoolean());
        JsonObject u = r.getAsJsonObject("data");
        Context ctx = RuntimeEnvironment.getApplication();
        PreferenceFile p = new PreferenceFile();
        p.saveSingleData(ctx, "USER_ID", u.get("ID").getAsString());
        p.saveSingleData(ctx, "USER_NAME", u.get("user_nicename").getAsString());
        p.saveSingleData(ctx, "USER_EMAIL", email);
        p.saveSingleData(ctx, "USER_MOBILE", phone);
        p.saveSingleData(ctx, "USER_STATUS", "verified");
        p.saveSingleData(ctx, "USER_ROLE", "subscriber");
        p.saveSingleData(ctx, "USER_First_Name", "Asha");
        p.saveSingleData(ctx, "USER_Last_NAME", "Rao");
        p.saveSingleData(ctx, "USER_Country_NAME", "Pune, India");
        p.saveSingleData(ctx, "LOGNING", "Yes");
        return new String[]{u.get("ID").getAsString(), email, phone};
    }

    static String pref(String key) {
        return new PreferenceFile().getPreferenceData(RuntimeEnvironment.getApplication(), key);
    }

    /** Clicks the shown button with this text. */
    static void click(Activity activity, int textId) {
        Button b = find(activity.getWindow().getDecorView(), activity.getString(textId));
        assertNotNull("no button " + activity.getString(textId), b);
        b.performClick();
        idle();
    }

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

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    private static boolean logsIn(String email, String password) {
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
        type(screen, R.id.etLOldPassword, "secret12");
        type(screen, R.id.etLNewpassword, "newpass34");
        type(screen, R.id.etLConfirmPassword, "newpass34");
        click(screen, R.string.acc_submit);
        assertEquals(Home.class, next(screen).getClass());
        assertTrue(logsIn(user[1], "newpass34"));
        assertFalse(logsIn(user[1], "secret12"));
    }

    @Test
    public void changePasswordChecksEachFieldAndTheOldPassword() {
        signInFreshUser();
        Activity screen = launch(ChangePassword.class);
        Runnable submit = () -> click(screen, R.string.acc_submit);
        submit.run();
        assertEquals(screen.getString(R.string.old_password_should_not_be_empty), error(screen, R.id.etLOldPassword));
        type(screen, R.id.etLOldPassword, "wrongpass");
        submit.run();
        assertEquals(screen.getString(R.string.new_password_not_empty), error(screen, R.id.etLNewpassword));
        type(screen, R.id.etLNewpassword, "newpass34");
        submit.run();
        assertEquals(screen.getString(R.string.confirm_password_not_empty), error(screen, R.id.etLConfirmPassword));
        type(screen, R.id.etLConfirmPassword, "other");
        submit.run();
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
        await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Logged out successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("No", pref("LOGNING"));
        assertNull(pref("USER_ID"));
    }
}

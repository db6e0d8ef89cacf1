/*
 * Tests the sign-in screens: OTP login through Login and LoginOtpVerify, password login on
 * LoginWithPassword, Google sign-in answered with a faked result intent, and the Otp screen for
 * accounts whose status is unverified. Shared helpers click views by id or by shown text, fetch
 * the navigation header and drive Login up to the code entry; PasswordResetTest imports click and
 * clickText. Checks read stored prefs, Realm contents and started intents.
 * serverErrorsOnLoginAreShown calls serverDown for one endpoint at a time and expects the
 * SERVER_DOWN toast with no navigation.
 */
package com.torronex.researchexperts.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.navigation.NavigationView;
import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallActivities.ProfileActivities.LoginOtpVerify;
import com.torronex.researchexperts.aallActivities.ProfileActivities.LoginWithPassword;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Otp;
import com.torronex.researchexperts.aallActivities.ProfileActivities.PhoneVerificationScreen;
import com.torronex.researchexperts.aallModels.PlagiarismCheckModel;
import com.torronex.researchexperts.aallModels.PlagiarismRemovalModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import wpbackend.BackendServer;

/** A1 OTP login, A2 Google sign-in, A3 password login, A6 verifying an unverified account. */
public class LoginTest extends AppRunner {

    /**
     * Idling after the click lets the work it queued run before the caller checks;
     * ProfileTest.click is different, finding a Button by a string resource.
     */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Clicks the shown view whose text is this string (for views that carry no id). */
    static void clickText(Activity screen, int text) {
        // The string is resolved first so the match compares the text as the screen shows it.
        String wanted = screen.getString(text);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, wanted, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the string, ignoring case, so
        // hidden, unclickable and inexact matches are dropped; the cast expects each match to be a
        // TextView, and exactly one must remain.
        found.removeIf(v -> !v.isShown() || !v.isClickable() || !wanted.contentEquals(((TextView) v).getText()));
        assertEquals(1, found.size());
        found.get(0).performClick();
        idle();
    }

    /** Forgets the screens started so far (Home also opens the permission settings on its own). */
    static void drainStarted() {
        // Each call removes one queued intent; idling between calls lets any screen started
        // meanwhile be queued too, and the loop ends once none is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    static View header(Activity home) {
        // The header is the first header view of nav_view, which holds the user name and
        // verification status views read by the tests.
        return ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    /** Login -> LoginOtpVerify for this user, with the OTP not yet typed. */
    static Activity otpScreenFor(String user) {
        Activity login = launch(Login.class);
        type(login, R.id.etUserEmailId, user);
        click(login, R.id.btLogin);
        Activity verify = next(login);
        assertEquals(LoginOtpVerify.class, verify.getClass());
        return verify;
    }

    @Test
    public void otpLoginStoresTheUserAndPricingAndOpensHome() {
        Activity verify = otpScreenFor("9876543210");
        // Typing the code is enough to move on; no button is clicked before next.
        type(verify, R.id.editTextOTP, BackendServer.lastOtp("9876543210"));
        Activity home = next(verify);
        assertEquals(Home.class, home.getClass());
        assertEquals("Yes", pref("LOGNING"));
        assertEquals("101", pref("USER_ID"));
        assertEquals("demo@example.com", pref("USER_EMAIL"));
        assertEquals("Pune, Maharashtra, India", pref("USER_Country_NAME"));
        // USER_NAME holds the email with @ and dots written as hyphens, and the nav header shows
        // the same text.
        assertEquals("demo-example-com", pref("USER_NAME"));
        assertEquals("demo-example-com", ((TextView) header(home).findViewById(R.id.tvUserNameNav)).getText().toString());
        Realm realm = new ReRealmHelpers(RuntimeEnvironment.getApplication()).getRealm();
        // After login the Realm holds the pricing rows: 4 PlagiarismCheckModel and 5
        // PlagiarismRemovalModel.
        assertEquals(4, realm.where(PlagiarismCheckModel.class).findAll().size());
        assertEquals(5, realm.where(PlagiarismRemovalModel.class).findAll().size());
    }

    @Test
    public void otpLoginRefusals() {
        Activity login = launch(Login.class);
        // Whitespace only counts as empty.
        type(login, R.id.etUserEmailId, "   ");
        click(login, R.id.btLogin);
        assertEquals("Email/Mobile should not be empty", error(login, R.id.etUserEmailId).toString());
        type(login, R.id.etUserEmailId, "nobody@example.com");
        click(login, R.id.btLogin);
        assertEquals("No account found with this email/mobile.", awaitToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        Activity verify = otpScreenFor("demo@example.com");
        String otp = BackendServer.lastOtp("demo@example.com");
        ShadowToast.reset();
        // The wrong code is "1111" when the real one is "0000", otherwise "0000".
        type(verify, R.id.editTextOTP, otp.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid OTP.", awaitToast());
        assertNull(shadowOf(verify).getNextStartedActivity());
        // A refused code leaves LOGNING unset, so it reads null.
        assertNull(pref("LOGNING"));
    }

    @Test
    public void unverifiedUserVerifiesOnTheOtpScreen() throws Exception {
        // newUser returns {id, email, mobile}, so index 1 is the new user's email; a new user's
        // status is unverified.
        String email = newUser("otp")[1];
        Activity verify = otpScreenFor(email);
        type(verify, R.id.editTextOTP, BackendServer.lastOtp(email));
        Activity otp = next(verify);
        assertEquals(Otp.class, otp.getClass());
        // The status pref still reads "unverified" while the Otp screen is shown.
        assertEquals("unverified", pref("USER_STATUS"));
        // empty, wrong, resent, right
        click(otp, R.id.btllOtpVerification);
        assertEquals("Please enter OTP ", error(otp, R.id.etOtp).toString());
        String first = BackendServer.lastOtp(email);
        ShadowToast.reset();
        type(otp, R.id.etOtp, first.equals("0000") ? "1111" : "0000");
        click(otp, R.id.btllOtpVerification);
        assertEquals("Invalid OTP.", awaitToast());
        ShadowToast.reset();
        // Resend issues a new code, so lastOtp is read again after its toast.
        otp.findViewById(R.id.textViewResend).performClick();
        assertEquals("A new OTP has been sent to your registered email/mobile.", awaitToast());
        type(otp, R.id.etOtp, BackendServer.lastOtp(email));
        click(otp, R.id.btllOtpVerification);
        assertEquals(Home.class, next(otp).getClass());
        assertEquals("Yes", pref("LOGNING"));
        assertEquals("verified", pref("USER_STATUS"));
    }

    @Test
    public void homeVerifyNowSendsAnOtpAndVerifies() throws Exception {
        String email = newUser("home")[1];
        Activity verify = otpScreenFor(email);
        type(verify, R.id.editTextOTP, BackendServer.lastOtp(email));
        Activity otp = next(verify);
        // The later button skips verification and opens Home with the account still unverified.
        click(otp, R.id.btllOtpVerificationLater);
        Activity home = next(otp);
        TextView verifyNow = header(home).findViewById(R.id.tvVerificationStatus);
        // Draining first makes next(home) below return the screen opened by Verify Now.
        drainStarted();
        assertEquals(View.VISIBLE, verifyNow.getVisibility());
        assertEquals("Verify Now", verifyNow.getText().toString());
        verifyNow.performClick();
        Activity otp2 = next(home);
        assertEquals(Otp.class, otp2.getClass());
        type(otp2, R.id.etOtp, BackendServer.lastOtp(email));
        click(otp2, R.id.btllOtpVerification);
        assertEquals(Home.class, next(otp2).getClass());
        assertEquals("verified", pref("USER_STATUS"));
    }

    /** Clicks the Google button and answers the sign-in intent with this account (null: cancelled). */
    static void googleSignIn(Activity screen, GoogleSignInAccount account) {
        click(screen, R.id.sign_in_button);
        // The click starts the Google sign-in intent, and reading it from the shadow also removes
        // it from the queue.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, asked.getAction());
        Intent result = new Intent();
        // A result with no account extra stands for a cancelled sign-in, which the tests expect to
        // toast "Please sign in".
        if (account != null) {
            result.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
        }
        // The asked intent is answered with RESULT_OK, so the screen handles it as a result from
        // the Google sign-in screen.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void googleSignInKnownUserOpensHome() {
        Activity login = launch(Login.class);
        // This account's email is the demo user's, so the login maps to user id 101.
        googleSignIn(login, new GoogleSignInAccount("g-101", "token-101", "demo@example.com", "Demo User", "Demo", "User", null));
        assertEquals(Home.class, next(login).getClass());
        assertEquals("Yes", pref("LOGNING"));
        assertEquals("101", pref("USER_ID"));
    }

    @Test
    public void googleSignInNewUserGoesToSignUpAndCancelShowsTheButton() {
        // Both screens carry the Google button, and the same checks run on each.
        for (Class<? extends Activity> start : java.util.Arrays.asList(Login.class, LoginWithPassword.class)) {
            Activity screen = launch(start);
            googleSignIn(screen, null);
            assertEquals("Please sign in", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_button).getVisibility());
            // An email with no account opens PhoneVerificationScreen with the Google first name,
            // last name and email as extras, and no USER_ID is stored.
            googleSignIn(screen, new GoogleSignInAccount("g-new", "token-new", "new.google@example.com", "Neha Shah", "Neha", "Shah", null));
            Activity phone = next(screen);
            assertEquals(PhoneVerificationScreen.class, phone.getClass());
            assertEquals("No account is linked to this Google account. Please sign up.", ShadowToast.getTextOfLatestToast());
            assertEquals("Neha", phone.getIntent().getStringExtra("first_name"));
            assertEquals("Shah", phone.getIntent().getStringExtra("last_name"));
            assertEquals("new.google@example.com", phone.getIntent().getStringExtra("email"));
            assertNull(pref("USER_ID"));
        }
    }

    /** Waits for the toast that a reply with no body gives; the screen stays and opens nothing. */
    private static void awaitServerError(Activity screen) {
        // Waits until the latest toast is SERVER_DOWN.
        await(() -> SERVER_DOWN.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Resetting leaves no SERVER_DOWN toast behind, so the next awaitServerError cannot pass
        // on a stale one.
        ShadowToast.reset();
    }

    @Test
    public void serverErrorsOnLoginAreShown() {
        Activity verify = otpScreenFor("9876543210");
        // The code entry screen is reached first, and only then does the verify endpoint fail, so
        // the typed code meets the failing call.
        serverDown("users/login_with_otp_verify");
        type(verify, R.id.editTextOTP, BackendServer.lastOtp("9876543210"));
        awaitServerError(verify);
        // Each following step makes the endpoint its action calls fail: login_with_otp for the
        // Login button, login_with_google for both Google screens, login for the password login.
        serverDown("users/login_with_otp");
        Activity login = launch(Login.class);
        type(login, R.id.etUserEmailId, "9876543210");
        click(login, R.id.btLogin);
        awaitServerError(login);
        serverDown("users/login_with_google");
        for (Class<? extends Activity> start : java.util.Arrays.asList(Login.class, LoginWithPassword.class)) {
            Activity screen = launch(start);
            googleSignIn(screen, new GoogleSignInAccount("g-101", "token-101", "demo@example.com", "Demo User", "Demo", "User", null));
            awaitServerError(screen);
        }
        serverDown("users/login");
        Activity screen = launch(LoginWithPassword.class);
        type(screen, R.id.etUserEmailId, "demo@example.com");
        type(screen, R.id.etUserPassword, "demo1234");
        clickText(screen, R.string.acc_login);
        awaitServerError(screen);
        // None of the failed calls signed the user in.
        assertNull(pref("LOGNING"));
    }

    @Test
    public void passwordLogin() throws Exception {
        Activity screen = launch(LoginWithPassword.class);
        // Empty fields are checked in order: the email first, then the password.
        clickText(screen, R.string.acc_login);
        assertEquals("Email/Mobile should not be empty", error(screen, R.id.etUserEmailId).toString());
        type(screen, R.id.etUserEmailId, "demo@example.com");
        clickText(screen, R.string.acc_login);
        assertEquals("Password should not be empty", error(screen, R.id.etUserPassword).toString());
        ShadowToast.reset();
        type(screen, R.id.etUserPassword, "wrong");
        clickText(screen, R.string.acc_login);
        assertEquals("Incorrect password.", awaitToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        type(screen, R.id.etUserPassword, "demo1234");
        clickText(screen, R.string.acc_login);
        assertEquals(Home.class, next(screen).getClass());
        assertEquals("Yes", pref("LOGNING"));
        assertEquals("demo-example-com", pref("USER_NAME"));

        // The starts left over from the first login are drained so that next(screen) below returns
        // the screen for the second login.
        drainStarted();
        // A new user is unverified, so the right password opens Otp with OtpType "unverified"
        // instead of Home.
        String email = newUser("pass")[1];
        screen = launch(LoginWithPassword.class);
        type(screen, R.id.etUserEmailId, email);
        type(screen, R.id.etUserPassword, "pass1234");
        clickText(screen, R.string.acc_login);
        Activity otp = next(screen);
        assertEquals(Otp.class, otp.getClass());
        assertEquals("unverified", otp.getIntent().getStringExtra("OtpType"));
    }
}

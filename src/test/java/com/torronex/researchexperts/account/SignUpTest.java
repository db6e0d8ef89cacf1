/*
 * Drives the sign-up path in Robolectric. A phone number is typed on PhoneVerificationScreen, and
 * the SMS code is read back from the PhoneAuthProvider log. Entering that code opens SignUp, and a
 * filled form confirmed through the Join dialog lands on Login. The helpers depend on call order:
 * sendCode needs the phone screen showing, smsCode needs the log line that sendCode produced, and
 * confirm needs the dialog the sign-up button has just opened. One test runs the whole path, one
 * checks the code screen's errors and its way back to the number, and one walks the form's checks
 * field by field up to a refusal from the backend.
 */
package com.torronex.researchexperts.account;

import static com.torronex.researchexperts.account.LoginTest.click;
import static com.torronex.researchexperts.account.LoginTest.otpScreenFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallActivities.ProfileActivities.PhoneVerificationScreen;
import com.torronex.researchexperts.aallActivities.ProfileActivities.SignUp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A4 sign up: PhoneVerificationScreen (phone code) -> SignUp (users/signup, confirm dialog) -> Login. */
public class SignUpTest extends AppRunner {

    /** The code the Firebase stand-in "sent" by SMS to this number (its log line). */
    private static String smsCode(String phone) {
        // Stays null when no line matches, and keeps scanning after a match, so the last code
        // logged for the number is the one returned.
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PhoneAuthProvider")) {
            // The backslash makes the number's leading plus literal in the regex, so
            // "+918123456789" becomes "\+918123456789"; group 1 is the run of digits after
            // "verification code".
            Matcher m = Pattern.compile("SMS to \\" + phone + ": verification code (\\d+)").matcher(item.msg);
            if (m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }

    /**
     * Builds a ten-digit number starting with 8 from the last nine digits of the nanosecond clock,
     * zero-padded; a clock ending in ...000012345 gives "8000012345", so each run uses a number
     * the backend has not seen before.
     */
    private static String freshPhone() {
        return "8" + String.format("%09d", System.nanoTime() % 1000000000L);
    }

    /** PhoneVerificationScreen with the number typed and its code sent; returns the code. */
    private static String sendCode(Activity phoneScreen, String phone) {
        View send = phoneScreen.findViewById(R.id.btSendOtp);
        // With only the first eight digits typed, the send button must stay hidden; it shows once
        // all ten are typed.
        type(phoneScreen, R.id.etMobile_Number, phone.substring(0, 8));
        assertEquals(View.GONE, send.getVisibility());
        type(phoneScreen, R.id.etMobile_Number, phone);
        assertEquals(View.VISIBLE, send.getVisibility());
        click(phoneScreen, R.id.btSendOtp);
        assertEquals(View.VISIBLE, phoneScreen.findViewById(R.id.llEnterOtpLayout).getVisibility());
        // The code is looked up under the number with +91 in front, which is the form that sending
        // logs it under.
        return smsCode("+91" + phone);
    }

    /** Types the address without asking for suggestions (the Geocoder has no service here). */
    private static void address(Activity signUp, String text) {
        ((AutoCompleteTextView) signUp.findViewById(R.id.autoSignupLocaton)).setText(text, false);
    }

    /** The confirm dialog that the sign-up button opens, answered with Join. */
    private static void confirm() {
        // Takes the most recent alert dialog, so this must run right after the sign-up click,
        // before any other dialog opens.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Confirm Details", ((TextView) dialog.findViewById(R.id.tvAlertMessageTitle)).getText().toString());
        dialog.findViewById(R.id.btAlertsJoin).performClick();
        // Lets the work queued by the Join click run before the caller checks which screen came
        // next.
        idle();
    }

    @Test
    public void newUserSignsUpThroughPhoneVerification() {
        String phone = freshPhone();
        // The email is built from the fresh phone number, so both are new to the backend on each
        // run.
        String email = "new" + phone + "@example.com";
        Activity phoneScreen = launch(Login.class);
        click(phoneScreen, R.id.btSignup);
        phoneScreen = next(phoneScreen);
        assertEquals(PhoneVerificationScreen.class, phoneScreen.getClass());
        String code = sendCode(phoneScreen, phone);
        type(phoneScreen, R.id.etOTPData, code);
        click(phoneScreen, R.id.btVerifyOtp);
        Activity signUp = next(phoneScreen);
        assertEquals(SignUp.class, signUp.getClass());
        // SignUp shows the verified number without the +91 prefix.
        assertEquals(phone, ((TextView) signUp.findViewById(R.id.tvUserPhoneSignup)).getText().toString());
        type(signUp, R.id.etFirstNameSignup, "Ravi");
        type(signUp, R.id.etLastNameSignup, "Kumar");
        type(signUp, R.id.etUserEmailIdSignup, email);
        address(signUp, "Mumbai, India");
        type(signUp, R.id.etUserPasswordSignup, "ravi1234");
        click(signUp, R.id.cbAcceptTermsSignup);
        click(signUp, R.id.btUserSingup);
        // Confirming sends the signup and returns to Login.
        confirm();
        assertEquals(Login.class, next(signUp).getClass());
        // the new account is known to the backend, by email and by phone
        otpScreenFor(email);
        otpScreenFor(phone);
    }

    @Test
    public void phoneCodeChecks() {
        // Built through a controller, not launch, so the screen can be taken through pause, stop,
        // restart and resume below.
        ActivityController<PhoneVerificationScreen> controller = Robolectric.buildActivity(PhoneVerificationScreen.class).setup();
        Activity phoneScreen = controller.get();
        String phone = freshPhone();
        String code = sendCode(phoneScreen, phone);
        // leaving to read the message and coming back sends no new code: the one sent stays good
        controller.pause().stop().restart().resume();
        idle();
        // The last logged code for the number is still the one sent before, so no second code went
        // out.
        assertEquals(code, smsCode("+91" + phone));
        click(phoneScreen, R.id.btVerifyOtp);
        // Verifying with the field empty sets a field error and starts nothing.
        assertEquals("Cannot be empty.", error(phoneScreen, R.id.etOTPData).toString());
        // Chooses a wrong code that can never equal the real one: 000000, or 111111 when the real
        // code happens to be 000000.
        type(phoneScreen, R.id.etOTPData, code.equals("000000") ? "111111" : "000000");
        click(phoneScreen, R.id.btVerifyOtp);
        assertEquals("Invalid code.", error(phoneScreen, R.id.etOTPData).toString());
        assertNull(shadowOf(phoneScreen).getNextStartedActivity());
        // the spinner is gone, so the right code can be typed and goes through
        type(phoneScreen, R.id.etOTPData, code);
        click(phoneScreen, R.id.btVerifyOtp);
        assertEquals(SignUp.class, next(phoneScreen).getClass());
        // No dialog, such as the progress spinner, may still be showing once verification
        // succeeds.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // back to the number
        click(phoneScreen, R.id.tvEditPhoneNumber);
        assertEquals(View.VISIBLE, phoneScreen.findViewById(R.id.llEnterMobileNumber).getVisibility());
    }

    @Test
    public void signUpFormChecksAndServerRefusal() {
        // Opens SignUp directly with the extras the phone screen passes, which skips verification.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUp.class)
                .putExtra("PhoneNumber", freshPhone()).putExtra("CountryCode", "+91").putExtra("Country", "India");
        ActivityController<SignUp> controller = Robolectric.buildActivity(SignUp.class, intent).setup();
        Activity signUp = controller.get();
        // Each click reports only the first gap, in form order, so the fields are filled one at a
        // time: first name, last name, email, email format, address, password, then the terms box.
        click(signUp, R.id.btUserSingup);
        assertEquals("Please enter your First name.", error(signUp, R.id.etFirstNameSignup).toString());
        type(signUp, R.id.etFirstNameSignup, "Ravi");
        click(signUp, R.id.btUserSingup);
        assertEquals("Please enter your Last name.", error(signUp, R.id.etLastNameSignup).toString());
        type(signUp, R.id.etLastNameSignup, "Kumar");
        click(signUp, R.id.btUserSingup);
        assertEquals("Email Id should not be empty", error(signUp, R.id.etUserEmailIdSignup).toString());
        type(signUp, R.id.etUserEmailIdSignup, "ravi.example.com");
        click(signUp, R.id.btUserSingup);
        // The double space is part of the message as the screen shows it.
        assertEquals("Please enter your valid  email id", error(signUp, R.id.etUserEmailIdSignup).toString());
        type(signUp, R.id.etUserEmailIdSignup, "demo@example.com");
        click(signUp, R.id.btUserSingup);
        assertEquals("Address should not be empty", error(signUp, R.id.autoSignupLocaton).toString());
        address(signUp, "Mumbai, India");
        click(signUp, R.id.btUserSingup);
        assertEquals("Password should not be empty", error(signUp, R.id.etUserPasswordSignup).toString());
        type(signUp, R.id.etUserPasswordSignup, "ravi1234");
        click(signUp, R.id.btUserSingup);
        // An unticked terms box shows a toast rather than a field error, and the confirm dialog
        // does not open.
        assertEquals("Terms and condition ", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(signUp, R.id.cbAcceptTermsSignup);
        // turned after ticking the box: the tick stays, and the terms go as accepted (the address is
        // typed again, since restoring it asks the Geocoder, which has no service here)
        address(signUp, "");
        signUp = controller.recreate().get();
        address(signUp, "Mumbai, India");
        // Cleared so that the toast awaited after confirming is the server's reply and not the
        // earlier terms toast.
        ShadowToast.reset();
        click(signUp, R.id.btUserSingup);
        confirm();
        assertEquals("An account with this email already exists.", awaitToast());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }
}

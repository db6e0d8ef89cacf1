/*
 * Tests resetting a forgotten password: ForgotPassword asks for the account, Otp with type
 * "Forgot" checks the code BackendServer last issued, and SetNewPassword takes the new password
 * and returns to Login. The first test walks the whole path and then signs in with the new
 * password. The other two start Otp and SetNewPassword directly from hand-built intents to check
 * what they refuse.
 */
package com.torronex.researchexperts.account;

import static com.torronex.researchexperts.account.LoginTest.click;
import static com.torronex.researchexperts.account.LoginTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.ProfileActivities.ForgotPassword;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallActivities.ProfileActivities.LoginWithPassword;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Otp;
import com.torronex.researchexperts.aallActivities.ProfileActivities.SetNewPassword;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wpbackend.BackendServer;

/** A5 forgot password: ForgotPassword -> Otp "Forgot" -> SetNewPassword -> Login. */
public class PasswordResetTest extends AppRunner {

    @Test
    public void forgottenPasswordIsResetThroughTheOtp() throws Exception {
        String email = newUser("reset")[1];
        Activity login = launch(Login.class);
        // The forgot link is found by its shown text.
        clickText(login, R.string.acc_forgot_password_link);
        Activity forgot = next(login);
        assertEquals(ForgotPassword.class, forgot.getClass());
        type(forgot, R.id.etForgotEmailId, email);
        click(forgot, R.id.btForgotPassword);
        Activity otp = next(forgot);
        assertEquals(Otp.class, otp.getClass());
        // In the forgot flow the Otp screen hides its later button.
        assertEquals(View.GONE, otp.findViewById(R.id.btllOtpVerificationLater).getVisibility());
        type(otp, R.id.etOtp, BackendServer.lastOtp(email));
        click(otp, R.id.btllOtpVerification);
        Activity set = next(otp);
        assertEquals(SetNewPassword.class, set.getClass());
        // Both fields get the same value; a mismatch is covered in newPasswordChecks.
        type(set, R.id.etNewpassword, "fresh5678");
        type(set, R.id.etConformPassword, "fresh5678");
        click(set, R.id.btResetPassword);
        assertEquals(Login.class, next(set).getClass());
        // the new password now signs in (the OTP also verified the account)
        Activity withPassword = launch(LoginWithPassword.class);
        type(withPassword, R.id.etUserEmailId, email);
        type(withPassword, R.id.etUserPassword, "fresh5678");
        clickText(withPassword, R.string.acc_login);
        assertEquals(Home.class, next(withPassword).getClass());
    }

    @Test
    public void forgotPasswordRefusals() {
        Activity forgot = launch(ForgotPassword.class);
        // With the field empty the screen shows a toast, not a field error as on Login.
        click(forgot, R.id.btForgotPassword);
        assertEquals("Please enter your emailId / Mobile number", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(forgot, R.id.etForgotEmailId, "nobody@example.com");
        click(forgot, R.id.btForgotPassword);
        assertEquals("No account found with this email/mobile.", awaitToast());
        assertNull(shadowOf(forgot).getNextStartedActivity());

        // The intent carries the extras the Otp screen gets in the forgot flow: OtpType "Forgot"
        // and UserId "101", the id the login tests expect for the demo user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Otp.class)
                .putExtra("OtpType", "Forgot").putExtra("UserId", "101");
        Activity otp = launch(Otp.class, intent);
        ShadowToast.reset();
        // A code typed without lastOtp is expected to be refused.
        type(otp, R.id.etOtp, "99999");
        click(otp, R.id.btllOtpVerification);
        assertEquals("Invalid OTP.", awaitToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void newPasswordChecks() throws Exception {
        // Only the new user's id (index 0) is needed, passed as the UserId extra.
        String userId = newUser("set")[0];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetNewPassword.class).putExtra("UserId", userId);
        Activity set = launch(SetNewPassword.class, intent);
        // The checks run in order: an empty new password, an empty confirmation, then a mismatch
        // that shows a toast.
        click(set, R.id.btResetPassword);
        assertEquals(set.getString(R.string.new_password_not_empty), error(set, R.id.etNewpassword).toString());
        type(set, R.id.etNewpassword, "abc12345");
        click(set, R.id.btResetPassword);
        assertEquals(set.getString(R.string.confirm_password_not_empty), error(set, R.id.etConformPassword).toString());
        // "abc12346" differs from "abc12345" only in its last digit.
        type(set, R.id.etConformPassword, "abc12346");
        click(set, R.id.btResetPassword);
        assertEquals(set.getString(R.string.passwords_do_not_match), ShadowToast.getTextOfLatestToast());
        // The mismatch empties the new password field, so it is typed again below.
        assertEquals("", ((EditText) set.findViewById(R.id.etNewpassword)).getText().toString());
        // without a verified OTP the server refuses
        ShadowToast.reset();
        type(set, R.id.etNewpassword, "abc12345");
        type(set, R.id.etConformPassword, "abc12345");
        click(set, R.id.btResetPassword);
        assertEquals("Please verify the OTP first.", awaitToast());
        assertNull(shadowOf(set).getNextStartedActivity());
    }
}

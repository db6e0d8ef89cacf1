/*
 * Tests changing a signed-in user's email and phone from MyProfile. submit opens the change dialog
 * by its button text, types a value and submits it; verify types a code on the Otp screen and
 * waits for the toast that follows. The first test runs both changes in turn, each through the Otp
 * screen with the code BackendServer last issued for the new value, then checks MyProfile and the
 * stored prefs. The second test covers empty, unchanged and already registered values, and then a
 * missing or wrong code.
 */
package com.torronex.researchexperts.account;

import static com.torronex.researchexperts.account.ProfileTest.click;
import static com.torronex.researchexperts.account.ProfileTest.signInFreshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Otp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wpbackend.BackendServer;

/** A10: MyProfile's change_email_id dialog -> Otp EditEmail / EditPhone -> back on MyProfile. */
public class ChangeContactTest extends AppRunner {

    /** Opens the dialog with the button, types the value and submits it. */
    private static Dialog submit(Activity profile, int button, String value) {
        // This is ProfileTest.click, which finds the shown Button by its text, so button is a
        // string resource id, not a view id.
        click(profile, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etAlertCommonContent)).setText(value);
        dialog.findViewById(R.id.btnAlertCommonSubmit).performClick();
        // Idling after the submit lets the queued work run before callers inspect the dialog's
        // error, the toast or whether it closed.
        idle();
        return dialog;
    }

    /** Enters the OTP on the Otp screen; returns once its reply has come. */
    private static void verify(Otp otp, String code) {
        // Resetting first means the toast awaited below cannot be one left over from an earlier
        // step.
        ShadowToast.reset();
        type(otp, R.id.etOtp, code);
        otp.findViewById(R.id.btllOtpVerification).performClick();
        awaitToast();
    }

    @Test
    public void newEmailAndPhoneAreVerifiedAndShown() {
        String[] user = signInFreshUser();
        ActivityController<MyProfile> controller = Robolectric.buildActivity(MyProfile.class).setup();
        MyProfile profile = controller.get();
        String[] newValues = {"changed" + user[2] + "@example.com", "66" + user[2].substring(2)};
        int[] buttons = {R.string.acc_change_email, R.string.acc_change_phone};
        // Index i ties buttons[i], newValues[i] and types[i] together: 0 is the email change,
        // expecting OtpType "EditEmail", and 1 is the phone change, expecting "EditPhone".
        String[] types = {"EditEmail", "EditPhone"};
        for (int i = 0; i < 2; i++) {
            Dialog dialog = submit(profile, buttons[i], newValues[i]);
            // The Otp start comes after the submit has been processed, so the test waits for a
            // queued intent instead of reading one at once.
            await(() -> shadowOf(profile).peekNextStartedActivity() != null);
            assertFalse(dialog.isShowing());
            Intent intent = shadowOf(profile).getNextStartedActivity();
            assertEquals(types[i], intent.getStringExtra("OtpType"));
            // Pausing MyProfile while Otp is in front and resuming it after Otp finishes replays
            // what the user sees; the check after resume needs MyProfile to show the new value.
            controller.pause();
            Otp otp = launch(Otp.class, intent);
            // lastOtp is looked up by the new email or phone, so the code used is the one sent for
            // the new value.
            verify(otp, BackendServer.lastOtp(newValues[i]));
            await(otp::isFinishing);
            idle();
            // the Otp screen closes back to this MyProfile and opens no other screen
            assertNull(shadowOf(otp).getNextStartedActivity());
            controller.resume();
            assertTrue(texts(profile).contains(newValues[i]));
        }
        // After both rounds the stored prefs hold the new email and the new phone.
        assertEquals(newValues[0], pref("USER_EMAIL"));
        assertEquals(newValues[1], pref("USER_MOBILE"));
    }

    @Test
    public void dialogRefusesEmptyUnchangedAndTakenValuesAndOtpChecksTheCode() {
        String[] user = signInFreshUser();
        MyProfile profile = launch(MyProfile.class);
        // An empty value sets an error on the dialog's field and leaves the dialog open, so it is
        // dismissed by hand below.
        Dialog dialog = submit(profile, R.string.acc_change_email, "");
        assertEquals("Empty field", ((EditText) dialog.findViewById(R.id.etAlertCommonContent)).getError());
        dialog.dismiss();
        // user[2] is the current mobile and user[1] the current email as stored by
        // signInFreshUser, so both of these submits change nothing.
        submit(profile, R.string.acc_change_phone, user[2]);
        assertEquals("No changes found.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        submit(profile, R.string.acc_change_email, user[1]);
        assertEquals("No changes found.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // the seeded demo user already has this email: the server refuses
        dialog = submit(profile, R.string.acc_change_email, "demo@example.com");
        assertEquals("This email id is already registered.", awaitToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(profile).getNextStartedActivity());

        // A new phone built the same way as in the first test but with "55", so this change is
        // accepted and the Otp screen opens.
        String newPhone = "55" + user[2].substring(2);
        dialog.dismiss();
        submit(profile, R.string.acc_change_phone, newPhone);
        await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Otp otp = launch(Otp.class, shadowOf(profile).getNextStartedActivity());
        // Clicking before any code is typed gives a field error on etOtp.
        otp.findViewById(R.id.btllOtpVerification).performClick();
        assertEquals("Please enter OTP ", error(otp, R.id.etOtp));
        String code = BackendServer.lastOtp(newPhone);
        // The wrong code is chosen to differ from the real one: "1111" when the real one is
        // "0000", otherwise "0000".
        verify(otp, code.equals("0000") ? "1111" : "0000");
        idle();
        assertEquals("Invalid OTP.", ShadowToast.getTextOfLatestToast());
        assertFalse(otp.isFinishing());
        // The refused code leaves the phone pref at the old mobile.
        assertEquals(user[2], pref("USER_MOBILE"));
    }
}

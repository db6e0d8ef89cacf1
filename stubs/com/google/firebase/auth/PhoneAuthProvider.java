// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthProvider: "sends" a 6-digit code by
// logging it, and remembers it under a fresh verification id for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    /** verification id -> {phone number, code} */
    static final Map<String, String[]> SENT = new HashMap<>();

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /**
     * Never sends an SMS or calls onVerificationCompleted, unlike Firebase; the code only goes to
     * the log.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        final String phone = options.phoneNumber == null ? "" : options.phoneNumber.replaceAll("[\\s-]", "");
        Handler main = new Handler(Looper.getMainLooper());
        // Accepts a plus sign then 6 to 15 digits once spaces and dashes are gone, so "+91
        // 98765-43210" passes as "+919876543210".
        if (!phone.matches("\\+[0-9]{6,15}")) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."));
                }
            });
            return;
        }
        final String code = String.format(Locale.US, "%06d", new SecureRandom().nextInt(1000000));
        final String verificationId = UUID.randomUUID().toString();
        synchronized (SENT) {
            SENT.put(verificationId, new String[]{phone, code});
        }
        Log.i(TAG, "SMS to " + phone + ": verification code " + code);
        main.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }
}

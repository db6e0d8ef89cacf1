/*
 * Runs Firebase phone-number verification as a step before sign-up. The user types a number, the
 * country picker supplies its prefix, and sendOtp starts a verification request that reports to
 * one shared set of callbacks. Those callbacks drive updateUI. After a code is sent, it shows the
 * code entry with a 30-second resend countdown. On failure it brings back the number entry. When
 * Firebase verifies the number by itself, it fills in the code. Both automatic verification and a
 * typed code end in signInWithPhoneAuthCredential, which on success passes the number, country,
 * name and email on to SignUp.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.databinding.ActivityMobileNumberVerificationBinding;

import java.util.concurrent.TimeUnit;

/**
 * Activity and click listener for the edit-number link; the send, verify and resend buttons call
 * the public View-taking methods below.
 */
public class PhoneVerificationScreen extends AppCompatActivity implements View.OnClickListener {
    ActivityMobileNumberVerificationBinding mobileNumberVerificationBinding;
    private static final String TAG = "PhoneAuthActivity";
    /**
     * Bundle key that carries mVerificationInProgress across activity recreation.
     */
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    /**
     * State codes given to updateUI; of these, STATE_INITIALIZED, STATE_SIGNIN_FAILED and
     * STATE_SIGNIN_SUCCESS change nothing on screen.
     */
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;
    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;

    private FirebaseAuth mAuth;
    /**
     * Built once in onCreate and passed to every request, so the first send and each resend report
     * to the same handlers.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Stored by onCodeSent each time Firebase sends a code.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;

    /**
     * mVerificationId is set only in onCodeSent and must exist before verificationOtp builds a
     * credential. countryCode and country stay India and +91 until the picker changes them, and
     * countryCode is put in front of the typed digits, e.g. "+91" + "9876543210".
     */
    private String mVerificationId,countryCode="+91",country="India";
    private KProgressHUD kProgressHUD;
  /**
   * True from the moment a request is issued until a callback or an invalid code clears it;
   * onStart resends when it is still true.
   */
  private   boolean mVerificationInProgress = false;
    /**
     * Read from the launching intent and only handed on to SignUp; getStringExtra gives null for
     * any missing extra.
     */
    private String email="",first_name,last_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        mobileNumberVerificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_number_verification);
        first_name=getIntent().getStringExtra("first_name");
        last_name=getIntent().getStringExtra("last_name");
        email=getIntent().getStringExtra("email");

        AppToolbarHelpers.getCommonToolBarIds(this,"Mobile  Verification");

        mobileNumberVerificationBinding.tvEditPhoneNumber.setOnClickListener(this);
        // The send button stays hidden until the TextWatcher finds more than eight characters.
        mobileNumberVerificationBinding.btSendOtp.setVisibility(View.GONE);

        mobileNumberVerificationBinding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (filterLongEnough()) {
                    mobileNumberVerificationBinding.btSendOtp.setVisibility(View.VISIBLE);
                } else {
                    mobileNumberVerificationBinding.btSendOtp.setVisibility(View.GONE);
                }

            }

            // Uses the trimmed length, so "987654321" (nine digits) shows the button and
            // "98765432" (eight) hides it.
            private boolean filterLongEnough() {
                return  mobileNumberVerificationBinding.etMobileNumber.getText().toString().trim().length() > 8;
            }
        });

        mobileNumberVerificationBinding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // The picker returns the code without a plus sign, so "+" is added; picking a
                // country with code 1 gives "+1".
                countryCode = "+"+mobileNumberVerificationBinding.ccp.getSelectedCountryCode();
                country = mobileNumberVerificationBinding.ccp.getSelectedCountryName();

                mobileNumberVerificationBinding.ccp.getDefaultCountryNameCode();

            }
        });


        // Restores the flag here so onStart already sees it, because the framework's own restore
        // call comes only after onStart.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }

        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Firebase verified the number without a typed code; the code field is filled when
                // an SMS code exists, then sign-in starts directly.
                mVerificationInProgress = false;
                updateUI(STATE_VERIFY_SUCCESS, null, credential);

                signInWithPhoneAuthCredential(credential);

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                mVerificationInProgress = false;
                // An invalid number marks the number field and an exceeded quota shows a snackbar;
                // any other error only resets the screen.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    mobileNumberVerificationBinding.etMobileNumber.setError("Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();
                }
                updateUI(STATE_VERIFY_FAILED, mAuth.getCurrentUser(), null);
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
                // Clearing the flag once a code arrives stops onStart from sending a new request
                // after a restart.
                mVerificationInProgress = false;

                updateUI(STATE_CODE_SENT, mAuth.getCurrentUser(), null);
            }
        };


    }

    @Override
    public void onStart() {
        super.onStart();
        // A signed-in user goes to STATE_SIGNIN_SUCCESS, which updateUI ignores, so both branches
        // leave the layout as it is.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            updateUI(STATE_SIGNIN_SUCCESS, currentUser, null);
        } else {
            updateUI(STATE_INITIALIZED, mAuth.getCurrentUser(), null);
        }

        // Resumes a verification cut off by recreation, rebuilding the full number from
        // countryCode and the field.
        if (mVerificationInProgress && validatePhoneNumber()) {
            startPhoneNumberVerification(countryCode+mobileNumberVerificationBinding.etMobileNumber.getText().toString());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only closes a HUD that createProgressbar has made; before the first one exists this does
        // nothing.
        dismissProgressBar(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putBoolean(KEY_VERIFY_IN_PROGRESS, mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mVerificationInProgress = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS);
    }

    private void startPhoneNumberVerification(String phoneNumber) {

        // The 30-second timeout matches the resend countdown started in STATE_CODE_SENT.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(30L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(mCallbacks)
                        .build();

        PhoneAuthProvider.verifyPhoneNumber(options);

        // Set after the request is issued; onVerificationCompleted, onVerificationFailed and
        // onCodeSent each clear it again.
        mVerificationInProgress = true;
    }
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        // The HUD stays up until sign-in completes; both branches of signInWithPhoneAuthCredential
        // dismiss it.
        createProgressbar(true);
        // Pairs the typed code with the id saved by onCodeSent.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }
    /**
     * Issues a new request through the same callbacks with a 60-second timeout, so a fresh
     * onCodeSent restarts the 30-second countdown.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        createProgressbar(true);
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)  // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();



        PhoneAuthProvider.verifyPhoneNumber(options);

    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Registering with the activity makes Firebase drop this listener once the activity stops.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            dismissProgressBar(true);
                            HelperFunctions.toaster(PhoneVerificationScreen.this, "Successfully ");
                            // Sign in success, update UI with the signed-in user's information
                            FirebaseUser user = task.getResult().getUser();
                            user.getPhoneNumber();

                            // SignUp gets the number as typed, without the prefix, with the code
                            // and country name in separate extras.
                            Intent signupDetailsIntent=new Intent(PhoneVerificationScreen.this,SignUp.class);

                            signupDetailsIntent.putExtra("PhoneNumber",mobileNumberVerificationBinding.etMobileNumber.getText().toString());
                            signupDetailsIntent.putExtra("CountryCode",countryCode);
                            signupDetailsIntent.putExtra("Country",country);
                            signupDetailsIntent.putExtra("first_name",first_name);
                            signupDetailsIntent.putExtra("last_name",last_name);
                            signupDetailsIntent.putExtra("email",email);

                            startActivity(signupDetailsIntent);
                            updateUI(STATE_SIGNIN_SUCCESS, user, null);
                        } else {
                            dismissProgressBar(true);
                            HelperFunctions.toaster(PhoneVerificationScreen.this, "failure ");
                            // Sign in failed, display a message and update the UI
                            HelperFunctions.theLogger(TAG, "signInWithCredential:failure" + ": " + task.getException());
                            // Only an invalid code clears the field and the flag so the user can
                            // type again; other failures keep what was entered.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                mobileNumberVerificationBinding.etOTPData.setText("");
                                mobileNumberVerificationBinding.etOTPData.setError("Invalid code.");
                                mVerificationInProgress = false;

                            }
                            // Update UI
                            updateUI(STATE_SIGNIN_FAILED, mAuth.getCurrentUser(), null);
                        }
                    }
                });
    }
    /**
     * Applies a state code to the screen; cred is only read for STATE_VERIFY_SUCCESS.
     */
    private void updateUI(int uiState, FirebaseUser user, PhoneAuthCredential cred) {
        switch (uiState) {
            case STATE_INITIALIZED:
                // Initialized state, nothing to change
                break;

            case STATE_CODE_SENT:
                // Code sent state, show the verification field and start the resend countdown
                dismissProgressBar(true);
                HelperFunctions.theLogger(TAG, "State Code Sent: " + uiState);
                // Replaces the number entry with the code entry and swaps the resend link for the
                // countdown text.
                mobileNumberVerificationBinding.llEnterMobileNumber.setVisibility(View.GONE);

                mobileNumberVerificationBinding.llEnterOtpLayout.setVisibility(View.VISIBLE);
                mobileNumberVerificationBinding.btSendOtp.setVisibility(View.VISIBLE);
                mobileNumberVerificationBinding.tvResendOtp.setVisibility(View.GONE);
                mobileNumberVerificationBinding.tvResendOtpTime.setVisibility(View.VISIBLE);
                mobileNumberVerificationBinding.tvResendOtpTime.setText("Resend? 30 sec");
                // Counts 30000 ms in 1000 ms ticks; integer division turns 29900 ms left into
                // "Resend? 29 sec". On finish the resend link takes the timer's place, and each
                // sent code starts a new timer.
                new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mobileNumberVerificationBinding.tvResendOtpTime.setText("Resend? " + (millisUntilFinished / 1000) + " sec");
                    }

                    @Override
                    public void onFinish() {
                        mobileNumberVerificationBinding.tvResendOtpTime.setVisibility(View.GONE);
                        mobileNumberVerificationBinding.tvResendOtp.setVisibility(View.VISIBLE);

                    }
                }.start();

                break;
            case STATE_VERIFY_FAILED:
                // Verification has failed, show all options
                dismissProgressBar(true);

                HelperFunctions.theLogger(TAG, "State Verify Failed: " + uiState);

                mobileNumberVerificationBinding.llEnterMobileNumber.setVisibility(View.VISIBLE);
                mobileNumberVerificationBinding.btSendOtp.setVisibility(View.VISIBLE);
                // Hides the code entry and shows the number entry and send button again so the
                // user can retry.
                mobileNumberVerificationBinding.llEnterOtpLayout.setVisibility(View.GONE);
                break;
            case STATE_VERIFY_SUCCESS:
                // Verification has succeeded, fill in the received code
                HelperFunctions.theLogger(TAG, "State Verify Success: " + uiState);

                dismissProgressBar(true);
                // The credential can carry no SMS code, for example when the number is verified
                // instantly, so the field is then left empty.
                if (cred != null) {
                    if (cred.getSmsCode() != null) {
                        mobileNumberVerificationBinding.etOTPData.setText(cred.getSmsCode());
                    }
                }
                break;

            case STATE_SIGNIN_FAILED:
                // No-op, handled by sign-in check
                break;
            case STATE_SIGNIN_SUCCESS:
                // No-op, handled by sign-in check
                break;

        }

    }

    /**
     * Rejects only an empty field; the more-than-eight-characters rule lives in the TextWatcher.
     */
    private boolean validatePhoneNumber() {
        if (TextUtils.isEmpty(mobileNumberVerificationBinding.etMobileNumber.getText().toString())) {
            mobileNumberVerificationBinding.etMobileNumber.setError("Invalid phone number.");
            return false;
        }
        return true;
    }

    public void sendOtp(View view) {
        if (!validatePhoneNumber()) {
            return;
        }
        // Hiding the button before sending stops a second request for the same number; onCodeSent
        // shows it again.
        mobileNumberVerificationBinding.btSendOtp.setVisibility(View.GONE);
        startPhoneNumberVerification(countryCode+mobileNumberVerificationBinding.etMobileNumber.getText().toString());
    }



    /**
     * Rejects an empty code. A typed code can only succeed once onCodeSent has set
     * mVerificationId.
     */
    public void verificationOtp(View view) {
        String code = mobileNumberVerificationBinding.etOTPData.getText().toString();
        if (TextUtils.isEmpty(code)) {
            mobileNumberVerificationBinding.etOTPData.setError("Cannot be empty.");
            return;
        }

        verifyPhoneNumberWithCode(mVerificationId, code);
    }

    public void resendOtp(View view) {
        // Rebuilds the number the same way as sendOtp, so a change to the field or picker in
        // between goes into the resend.
        resendVerificationCode(countryCode + mobileNumberVerificationBinding.etMobileNumber.getText().toString(), mResendToken);

    }
    /**
     * Makes a new non-cancellable HUD on every call and overwrites the stored reference, so
     * dismissProgressBar closes only the latest one.
     */
    public void createProgressbar(Boolean isProgress) {
        kProgressHUD = KProgressHUD.create(PhoneVerificationScreen.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(1)
                .setDimAmount(0.2f)
                .show();
    }

    public void dismissProgressBar(Boolean isProgress) {
        if(kProgressHUD!=null) {
            kProgressHUD.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Shows the number entry again while leaving any pending request and running countdown as
        // they are.
        if(v.getId()==R.id.tvEditPhoneNumber){
            mobileNumberVerificationBinding.llEnterMobileNumber.setVisibility(View.VISIBLE);
            mobileNumberVerificationBinding.llEnterOtpLayout.setVisibility(View.GONE);

        }
    }
}

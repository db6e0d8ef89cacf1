/*
 * Collects a one-time code for several flows chosen by the OtpType intent extra and sends it to
 * the matching endpoint: EditEmail and EditPhone go to their edit-verify endpoints, and every
 * other type goes to otp/verify. onCreate reads the extras, then getIds wires the keyboard Done
 * action and starts a 60-second countdown, after which the resend link is shown. Each request
 * passes this activity as listener with a numeric type, and onResponse switches on it: 7 for
 * resend, 4 for plain verification, which navigates according to otpType, and 21 and 20 for the
 * edit verifications, which copy the returned profile into PreferenceFile and go back.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ActivityOtpBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class Otp extends AppCompatActivity implements RetrofitResponse {
    ActivityOtpBinding binding;
    /**
     * These fields are set from intent extras in onCreate; an extra the caller did not supply
     * leaves its field null.
     */
    private String userId = "";
    private String otpType = "";
    private String phoneNumber = "";
    private String emailID = "";
    PreferenceFile preferenceFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        preferenceFile = new PreferenceFile();
        // OtpType must be supplied, because getIds and the verify and skip methods call equals on
        // otpType.
        userId = getIntent().getStringExtra("UserId");
        otpType = getIntent().getStringExtra("OtpType");
        phoneNumber = getIntent().getStringExtra("UserPhone");
        emailID = getIntent().getStringExtra("UserNewEmailId");
        getIds();
    }

    private void getIds() {
        AppToolbarHelpers.getCommonToolBarIds(Otp.this, getString(R.string.otp));
        // The Forgot flow offers no verify-later option.
        if (otpType.equals("Forgot")) {
            binding.btllOtpVerificationLater.setVisibility(View.GONE);
        }
        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done routes the same way as the verify button; returning false lets the default
                // editor action handling run as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(otpType.equals("EditEmail")){
                        binding.btllOtpVerificationLater.setVisibility(View.GONE);
                        EditEmailOtpVerifyServices();
                    }else if(otpType.equals("EditPhone")){
                        binding.btllOtpVerificationLater.setVisibility(View.GONE);
                        EditPhoneOtpVerifyServices();
                    }else {
                        // A null view is passed because otpVerificationServices never reads its
                        // argument.
                        otpVerificationServices(null);
                    }
                }
                return false;
            }
        });
        setCountDownTimer();
    }

    private void setCountDownTimer() {
        // Runs for 60 s with one-second ticks; integer division shows whole seconds, so 45000 ms
        // left displays "45 Sec".
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.textViewCountdown.setText((millisUntilFinished / 1000) + " Sec");
            }

            // When the countdown ends it is swapped for the resend link.
            public void onFinish() {
                binding.textViewResend.setVisibility(View.VISIBLE);
                binding.textViewCountdown.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Hides the resend link and restarts the countdown before asking otp/regenerate for a new
     * code; the reply arrives as type 7.
     */
    public void resendOtpService(View view) {
        binding.textViewResend.setVisibility(View.GONE);
        binding.textViewCountdown.setVisibility(View.VISIBLE);
        setCountDownTimer();
        JSONObject j = new JSONObject();
        try {
            j.put("referrer", getString(R.string.referrer_id));
            j.put("user_id", userId);
            RetrofitService retrofitService = new RetrofitService(Otp.this, Otp.this,
                    "otp/regenerate", j, 7, 2);
            retrofitService.callService(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only two types act: SignUp goes to Login, and unverified marks LOGNING as "Yes" before
     * opening Home; any other type leaves the screen as it is.
     */
    public void skipVerification(View view) {
        if (otpType.equals("SignUp")) {
           Intent i = new Intent(Otp.this, Login.class);
            startActivity(i);
        } else if (otpType.equals("unverified")) {
            preferenceFile.saveSingleData(Otp.this, "LOGNING", "Yes");
            Intent i = new Intent(Otp.this, Home.class);
            startActivity(i);
        }
    }

    /**
     * EditEmail and EditPhone are handed to their own methods, which validate for themselves;
     * every other type is validated here and sent to otp/verify with reply type 4.
     */
    public void otpVerificationServices(View view) {
        if(otpType.equals("EditEmail")){
            EditEmailOtpVerifyServices();
        }else if(otpType.equals("EditPhone")){
            EditPhoneOtpVerifyServices();
        } else if (validation()) {
            JSONObject j = new JSONObject();
            try {
                j.put("referrer", getString(R.string.referrer_id));
                j.put("otp", binding.etOtp.getText().toString().trim());
                j.put("user_id", userId);
                RetrofitService retrofitService = new RetrofitService(Otp.this, Otp.this,
                        "otp/verify", j, 4, 2);
                retrofitService.callService(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the code with the new email carried in from MyProfile; the reply arrives as type 21.
     */
    private void EditEmailOtpVerifyServices() {
        if (validation()) {
            JSONObject j = new JSONObject();
            try {
                j.put("referrer", getString(R.string.referrer_id));
                j.put("otp", binding.etOtp.getText().toString().trim());
                j.put("useremail", emailID);
                j.put("user_id", userId);
                RetrofitService retrofitService = new RetrofitService(Otp.this, Otp.this,
                        "otp/verify/edit_email", j, 21, 2);
                retrofitService.callService(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends the code with the new phone number carried in from MyProfile; the reply arrives as
     * type 20.
     */
    private void EditPhoneOtpVerifyServices() {
        if (validation()) {
            JSONObject j = new JSONObject();
            try {
                j.put("referrer", getString(R.string.referrer_id));
                j.put("otp", binding.etOtp.getText().toString().trim());
                j.put("userphone", phoneNumber);
                j.put("user_id", userId);
                RetrofitService retrofitService = new RetrofitService(Otp.this, Otp.this,
                        "otp/verify/edit_phone", j, 20, 2);
                retrofitService.callService(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only empty raw text is rejected; a code made only of spaces passes and is sent as an empty
     * string after trimming.
     */
    private boolean validation() {
        if (binding.etOtp.getText().toString().isEmpty()) {
            binding.etOtp.setError("Please enter OTP ");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResponse(int type, String data) throws JSONException {
        switch (type) {
            // Resend reply: the server message is shown and no state changes.
            case 7:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String message = jsonObject.getString("message");
                    HelperFunctions.toaster(getApplicationContext(), jsonObject.getString("message"));
                    if (jsonObject.getBoolean("success")) {
                        HelperFunctions.toaster(getApplicationContext(), jsonObject.getString("message"));
                    } else {
                        HelperFunctions.toaster(Otp.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // On success USER_STATUS is saved as "verified" before navigating by otpType;
                    // on failure only the message is shown.
                    if (jsonObject.getBoolean("success")) {
                        preferenceFile.saveSingleData(Otp.this, "USER_STATUS", "verified");
                        // Forgot goes to SetNewPassword with the user id, SignUp to Login, and
                        // Login to Home; the edit types store the returned value and reopen
                        // MyProfile.
                        switch (otpType) {
                            case "Forgot":
                                Intent i = new Intent(Otp.this, SetNewPassword.class);
                                i.putExtra("UserId", userId);
                                startActivity(i);
                                break;
                            case "SignUp":
                                startActivity(new Intent(Otp.this, Login.class));
                                break;
                            case "Login":
                                startActivity(new Intent(Otp.this, Home.class));
                                break;
                            case "EditEmail":
                               preferenceFile.saveSingleData(Otp.this, "USER_EMAIL",jsonObject.getString("user_email"));
                                startActivity(new Intent(Otp.this, MyProfile.class));
                                break;
                            case "EditPhone":
                                preferenceFile.saveSingleData(Otp.this, "USER_MOBILE",jsonObject.getString("user_phone"));
                                startActivity(new Intent(Otp.this, MyProfile.class));
                                break;
                            // Any other type, for example "unverified", marks LOGNING as "Yes" and
                            // opens Home.
                            default:
                                preferenceFile.saveSingleData(Otp.this, "LOGNING", "Yes");
                                startActivity(new Intent(Otp.this, Home.class));
                                break;
                        }
                    } else {
                        HelperFunctions.toaster(Otp.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Edit-email reply: the message is always shown, and only a success with a non-null
            // data object overwrites the stored profile fields before leaving.
            case 21:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    HelperFunctions.toaster(getApplicationContext(), jsonObject.getString("message"));
                    if (jsonObject.getBoolean("success")) {
                        if(!jsonObject.isNull("data")){
                        JSONObject jObject = jsonObject.getJSONObject("data");
                        preferenceFile.saveSingleData(Otp.this, "USER_NAME", jObject.getString("display_name"));
                        preferenceFile.saveSingleData(Otp.this, "USER_EMAIL", jObject.getString("user_email"));
                        preferenceFile.saveSingleData(Otp.this, "USER_MOBILE", jObject.getString("user_phone"));
                        preferenceFile.saveSingleData(Otp.this, "USER_STATUS", jObject.getString("user_status"));
                        // The returned role is stored under both USER_TYPE and USER_ROLE.
                        preferenceFile.saveSingleData(Otp.this, "USER_TYPE", jObject.getString("role"));
                        preferenceFile.saveSingleData(Otp.this, "USER_First_Name", jObject.getString("first_name"));
                        preferenceFile.saveSingleData(Otp.this, "USER_Last_NAME", jObject.getString("last_name"));
                        preferenceFile.saveSingleData(Otp.this, "USER_Country_NAME", jObject.getString("address"));
                        preferenceFile.saveSingleData(Otp.this, "USER_ROLE", jObject.getString("role"));
                        // Closes this screen; when it was opened from MyProfile, that screen's
                        // onResume then shows the newly saved values.
                        onBackPressed();}
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Edit-phone reply, handled the same way as case 21: the returned profile replaces the
            // stored fields before going back.
            case 20:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    HelperFunctions.toaster(getApplicationContext(), jsonObject.getString("message"));
                    if (jsonObject.getBoolean("success")) {
                        if(!jsonObject.isNull("data")){
                            JSONObject jObject = jsonObject.getJSONObject("data");
                        preferenceFile.saveSingleData(Otp.this, "USER_NAME", jObject.getString("display_name"));
                        preferenceFile.saveSingleData(Otp.this, "USER_EMAIL", jObject.getString("user_email"));
                        preferenceFile.saveSingleData(Otp.this, "USER_MOBILE", jObject.getString("user_phone"));
                        preferenceFile.saveSingleData(Otp.this, "USER_STATUS", jObject.getString("user_status"));
                        preferenceFile.saveSingleData(Otp.this, "USER_TYPE", jObject.getString("role"));
                        preferenceFile.saveSingleData(Otp.this, "USER_First_Name", jObject.getString("first_name"));
                        preferenceFile.saveSingleData(Otp.this, "USER_Last_NAME", jObject.getString("last_name"));
                        preferenceFile.saveSingleData(Otp.this, "USER_Country_NAME", jObject.getString("address"));
                        preferenceFile.saveSingleData(Otp.this, "USER_ROLE", jObject.getString("role"));
                        onBackPressed();
                    }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Both lifecycle overrides only call super; nothing is saved or restored, so the countdown and
     * entered code are not preserved across recreation.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

/*
 * Verifies the one-time code for a login started on the previous screen, which supplies the
 * "username" and "token" extras. The code is sent with both extras in an "ap-not-logged" model.
 * That happens when the field reaches four characters, on the keyboard's done action, or on the
 * verify button. A successful reply saves the profile fields to PreferenceFile and the two pricing
 * lists to Realm. Unverified accounts then go to Otp, and verified ones go to the screen
 * DeepLinkProcessor picks from any "deepLinkUri" extra. A 30-second countdown on the resend label
 * then swaps it for the change-phone link, which closes this screen.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.DeepLinkProcessor;
import com.torronex.researchexperts.aallActivities.ProfileActivities.pojoClass.LoginPojo;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.databinding.ActivityLoginWithOtpVerifyBinding;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginOtpVerify extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = "Login Activity";
    ActivityLoginWithOtpVerifyBinding activityLoginWithOtpVerifyBinding;
    private PreferenceFile preferenceFile;
    private String android_id = "";
    private String appVersion = "";
    /**
     * Replaced in onCreate by the "username" extra and sent back unchanged with the code;
     * getStringExtra yields null when the extra is absent.
     */
    private String username = "";
    /**
     * Holds the "token" extra from the previous screen's reply, not the messaging token that
     * getToken stores.
     */
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Realm is opened before anything else because the success callback writes the pricing
        // lists into this realm.
        reRealmHelpers=new ReRealmHelpers(getApplicationContext());
        realm=reRealmHelpers.getRealm();
        preferenceFile = new PreferenceFile();
        activityLoginWithOtpVerifyBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_otp_verify);
        username= getIntent().getStringExtra("username");
        token = getIntent().getStringExtra("token");
        getToken();
        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        preferenceFile.saveSingleData(this, "ANDROID_ID", android_id);
        getIds();

        // The resend label is looked up by id instead of through the binding; the timer below
        // captures it.
        TextView textViewResendOTP = findViewById(R.id.textViewResendOTP);
        activityLoginWithOtpVerifyBinding.textViewChangePhone.setVisibility(View.GONE);
        textViewResendOTP.setVisibility(View.VISIBLE);

        // Runs for 30000 ms in 1000 ms ticks, and the label shows whole seconds by integer
        // division, so 12400 ms left reads "Resend 12".
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                textViewResendOTP.setText("Resend " + millisUntilFinished / 1000);
            }

            // When time runs out, the resend label is hidden and the change-phone link appears;
            // tapping it finishes this activity in onClick.
            public void onFinish() {
                textViewResendOTP.setVisibility(View.GONE);
                activityLoginWithOtpVerifyBinding.textViewChangePhone.setVisibility(View.VISIBLE);
            }
        }.start();
    }


    private void getIds() {

        // The done action submits the code; returning false keeps the default editor handling.
        activityLoginWithOtpVerifyBinding.editTextOTP.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    serviceLoginWithOtpVerify(null);
                }
                return false;
            }
        });

        activityLoginWithOtpVerifyBinding.editTextOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A request goes out each time the text becomes exactly four characters, so
                // deleting one digit and retyping it sends again; the keyboard is then hidden
                // using the OTP field's window token.
                if (editable.toString().length() == 4) {
                    serviceLoginWithOtpVerify(null);
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activityLoginWithOtpVerifyBinding.editTextOTP.getWindowToken(), 0);
                }
            }
        });

        activityLoginWithOtpVerifyBinding.buttonVerifyOTP.setOnClickListener(this);
        activityLoginWithOtpVerifyBinding.textViewChangePhone.setOnClickListener(this);
    }

    /**
     * Same as Login's getToken: "APPTOKEN" is saved only on a successful fetch, and "APP_VERSION"
     * is always saved, even when the package lookup throws.
     */
    public void getToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        preferenceFile.saveSingleData(LoginOtpVerify.this, "APPTOKEN", token);
                    }
                });


        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        preferenceFile.saveSingleData(this, "APP_VERSION", appVersion);

    }


    /**
     * setValidation always returns true here, so whatever the field holds, empty included, is sent
     * with the stored username and token.
     */
    public void serviceLoginWithOtpVerify(View view) {
        if (setValidation()) {
            ApiClient client = new ApiClient();
            AlmightMainJSonModel model =  client.prepareMainJsModel("ap-not-logged",getApplicationContext());
            model.setUsername(username);
            model.setToken(token);
            model.setOtp(activityLoginWithOtpVerifyBinding.editTextOTP.getText().toString().trim());
            ApiInterface service = client.getClient().create(ApiInterface.class);
            Call<LoginPojo> call = service.getLoginWithOtpVerify(model);
            ApiHelper.enqueueWithRetry(this, call, new Callback<LoginPojo>() {
                @Override
                public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                    if (!ApiHelper.hasBody(LoginOtpVerify.this, response)) {
                        return;
                    }
                    // The server message is shown for both outcomes; an unsuccessful reply does
                    // nothing else, so the user can edit the code and try again.
                    HelperFunctions.toaster(LoginOtpVerify.this, response.body().getMessage());
                    if (response.body().getSuccess()) {

                        // Enable analytics collection
                        FirebaseAnalytics.getInstance(getApplicationContext()).setAnalyticsCollectionEnabled(true);
                        // getUserPrefs covers the same keys as Login's account path, plus academic
                        // level and area of research.
                        HashMap<String, String> userPrefs = getUserPrefs(response);
                        for (Map.Entry<String, String> kvPair : userPrefs.entrySet()) {
                            preferenceFile.saveSingleData(getApplicationContext(), kvPair.getKey(), kvPair.getValue());
                        }
                        final List plagiarismCheckModelList = response.body().getPcPricing();
                        final List plagiarismRemovalModelList = response.body().getPrPricing();

                        // executeTransaction runs the block on this thread inside one write
                        // transaction, so both pricing lists are written together, or neither is
                        // if the block throws.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                realm.insertOrUpdate(plagiarismCheckModelList);
                                realm.insertOrUpdate(plagiarismRemovalModelList);
                            }
                        });



                        // Preferences and pricing are already saved before this branch. A status
                        // other than exactly "verified" opens Otp with type "unverified" and the
                        // user id, without finishing this screen.
                        if (!response.body().getLoginDataPojo().getUserStatus().equals("verified")) {
                            Intent i=new Intent(LoginOtpVerify.this, Otp.class);
                            i.putExtra("OtpType", "unverified");
                            i.putExtra("UserId", response.body().getLoginDataPojo().getID());
                            startActivity(i);
                        } else {
                            preferenceFile.saveSingleData(getApplicationContext(), "LOGNING", "Yes");

                            // Deep link support: after successful login, resume protected feature if any
                            android.content.Intent current = getIntent();

                            android.net.Uri deepLinkUri = null;

                            // deepLinkUri stays null unless the extra exists and holds a non-null
                            // string, which Uri.parse then converts.
                            if (current != null && current.hasExtra("deepLinkUri")) {
                                String s = current.getStringExtra("deepLinkUri");
                                if (s != null) deepLinkUri = android.net.Uri.parse(s);
                            }

                            // Delegate decision to central DeepLinkProcessor
                            android.content.Intent nextIntent = com.torronex.researchexperts.aallActivities.DeepLinkProcessor.decideNextIntent(
                                    getApplicationContext(), deepLinkUri, preferenceFile);

                            // ensure it's a new activity (clear top)
                            nextIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            // setFlags replaces any flags DeepLinkProcessor put on the intent with
                            // NEW_TASK and CLEAR_TOP; finish then removes this screen from the
                            // back stack.
                            startActivity(nextIntent);
                            finish();

                        }
                    }
                }

                @Override
                public void onFailure(Call<LoginPojo> call, Throwable t) {
                    // A transport failure only shows the throwable's text.
                    HelperFunctions.toaster(LoginOtpVerify.this, "" + t);
                }
            });
        }

    }

    @NonNull
    private static HashMap<String, String> getUserPrefs(Response<LoginPojo> response) {
        HashMap<String, String> userPrefs = new HashMap<>();
        userPrefs.put("USER_ID", response.body().getLoginDataPojo().getID());
        userPrefs.put("USER_NAME", response.body().getLoginDataPojo().getUserNicename());
        userPrefs.put("USER_EMAIL", response.body().getLoginDataPojo().getUserEmail());
        userPrefs.put("USER_MOBILE", response.body().getLoginDataPojo().getUserPhone());
        userPrefs.put("USER_STATUS", response.body().getLoginDataPojo().getUserStatus());
        userPrefs.put("USER_ROLE", response.body().getLoginDataPojo().getRole());
        userPrefs.put("USER_First_Name", response.body().getLoginDataPojo().getFirstName());
        userPrefs.put("USER_Last_NAME", response.body().getLoginDataPojo().getLastName());
        userPrefs.put("USER_Country_NAME", response.body().getLoginDataPojo().getCountry());
        userPrefs.put("USER_ACADEMIC_LEVEL", response.body().getLoginDataPojo().getUserAcademicLevel());
        userPrefs.put("USER_AREA_OF_RESEARCH", response.body().getLoginDataPojo().getUserAreaOfResearch());
        return userPrefs;
    }

    /**
     * Both are assigned at the start of onCreate and used later by the success callback's
     * transaction.
     */
    ReRealmHelpers reRealmHelpers;
    Realm realm;

    @Override
    public void onClick(View view) {
        // The verify button sends the current code; the change-phone link closes this screen and
        // returns to the previous one.
        int id = view.getId();
        if (id == R.id.buttonVerifyOTP) {
            serviceLoginWithOtpVerify(null);
        } else if (id == R.id.textViewChangePhone) {
            finish();
        }
    }

    /**
     * No checks are made: this always returns true.
     */
    private boolean setValidation() {
        return true;
    }

}

/*
 * Drives the login screen, where the user signs in with a username and password or with a Google
 * account. Both paths build an AlmightMainJSonModel, send it through Retrofit with
 * ApiHelper.enqueueWithRetry and handle a LoginPojo reply the same way. On success the user fields
 * are copied into PreferenceFile. A user whose status is not "verified" is sent to Otp; anyone
 * else gets LOGNING set to "Yes" and is taken to Home. onCreate stores the FCM token, app version
 * and ANDROID_ID first. onResponse(int, String) handles a raw JSON reply with the same routing,
 * and onClick toggles password visibility or starts Google sign-in.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.ProfileActivities.pojoClass.LoginPojo;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.databinding.ActivityLoginBinding;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements RetrofitResponse for the raw-JSON reply handled in onResponse(int, String), and
 * View.OnClickListener for the eye icon and the Google button that getIds registers.
 */
public class LoginWithPassword extends AppCompatActivity implements RetrofitResponse, View.OnClickListener {

    ActivityLoginBinding loginBinding;

    //Preference File
    private PreferenceFile preferenceFile;
    private final String TAG="Login Activity";
    /**
     * Both start empty. onCreate overwrites android_id, and getToken overwrites appVersion unless
     * the package lookup fails.
     */
    private String android_id="",appVersion="";
    /**
     * Built in onCreate and used by signIn to get the account chooser intent.
     */
    GoogleSignInClient mGoogleSignInClient;
    public LoginWithPassword() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before getToken and the ANDROID_ID save because both write through it.
        preferenceFile = new PreferenceFile();
        loginBinding = DataBindingUtil.setContentView(LoginWithPassword.this, R.layout.activity_login);

        // The ID token and email are requested here so that handleSignInResult can read them from
        // the account and forward them to the server.
        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build());
        // The FCM token arrives asynchronously, so APPTOKEN may be written after onCreate returns;
        // APP_VERSION is written inside getToken before it returns.
        getToken();
        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        preferenceFile.saveSingleData(LoginWithPassword.this, "ANDROID_ID", android_id);

        // Runs after setContentView because it reads views through loginBinding.
        getIds();
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The chooser's result comes back in onActivityResult, matched by RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Request code that ties the chooser to its result. The Integer is unboxed when it is compared
     * with the int requestCode.
     */
    private final Integer RC_SIGN_IN = 1001;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are passed to super only.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }
    /**
     * Sends the Google account to the server's Google login call and routes the user by the reply;
     * a failed sign-in only re-shows the Google button.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in did not succeed, which skips the server call and
            // jumps to the catch.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

// Name, email address, and profile photo Url
            String personName = account.getDisplayName();
            String first_name=account.getGivenName();
            String last_name=account.getFamilyName();
            String personPhoto=account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null;
            String personEmail = account.getEmail();
            String account_token_id = account.getIdToken();
            // Prepared as in loginService, except that email, Google ID token and Google account
            // id are set here in place of username and password.
            AlmightMainJSonModel mModel = new ApiClient().prepareMainJsModel("ap-not-logged", getApplicationContext());
            mModel.setEmail(personEmail);
            mModel.setGoogleToken(account_token_id);
            mModel.setGoogleOauthUid(account.getId());

            HelperFunctions.printTask(TAG,mModel);
            Call<LoginPojo> mCall = new ApiClient().getClient().create(ApiInterface.class).getLogInWithGoogle(mModel);
            ApiHelper.enqueueWithRetry(this, mCall, new Callback<LoginPojo>() {
                @Override
                public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                    // When hasBody returns false the callback stops, so nothing is stored and the
                    // user stays on this screen.
                    if (!ApiHelper.hasBody(LoginWithPassword.this, response)) {
                        return;
                    }

                    // Toasted on every reply that has a body, whether the login succeeded or not.
                    HelperFunctions.toaster(getApplicationContext(),response.body().getMessage());

                    if (response.body().getSuccess()) {

                FirebaseAnalytics.getInstance(getApplicationContext()).setAnalyticsCollectionEnabled(true);

                        HelperFunctions.theLogger(TAG,""+response);

                        // Server fields are copied under fixed preference keys. HashMap iteration
                        // order does not matter because each key is written on its own.
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("USER_ID",response.body().getLoginDataPojo().getID());
                        map.put("USER_NAME",response.body().getLoginDataPojo().getUserNicename());
                        map.put("USER_EMAIL",response.body().getLoginDataPojo().getUserEmail());
                        map.put("USER_MOBILE",response.body().getLoginDataPojo().getUserPhone());
                        map.put("USER_STATUS",response.body().getLoginDataPojo().getUserStatus());
                        map.put("USER_ROLE",response.body().getLoginDataPojo().getRole());
                        map.put("USER_First_Name",response.body().getLoginDataPojo().getFirstName());
                        map.put("USER_Last_NAME",response.body().getLoginDataPojo().getLastName());
                        map.put("USER_Country_NAME",response.body().getLoginDataPojo().getCountry());

                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            preferenceFile.saveSingleData(getApplicationContext(), entry.getKey(), entry.getValue());
                        }
                        // Any status other than exactly "verified" (case-sensitive) opens Otp
                        // without finish, so back returns here. Only a verified user gets LOGNING
                        // set and this screen closed.
                        if (!response.body().getLoginDataPojo().getUserStatus().equals("verified"))
                        {
                            Intent otpScreen = new Intent(LoginWithPassword.this, Otp.class);
                            otpScreen.putExtra("OtpType","unverified");
                            otpScreen.putExtra("UserId", response.body().getLoginDataPojo().getID());
                            startActivity(otpScreen);
                        }
                        else
                        {
                            preferenceFile.saveSingleData(getApplicationContext(), "LOGNING", "Yes");
                            startActivity(new Intent(getApplicationContext(), Home.class));
                            finish();
                        }
                    } else {

                        HelperFunctions.toaster(LoginWithPassword.this, response.body().getMessage());

                        // A Google account the server rejects goes to PhoneVerificationScreen with
                        // the given name, family name and email from Google. goToAnSignUpActivity
                        // opens the same screen with no extras.
                        Intent phone_allow_screen = new Intent(LoginWithPassword.this, PhoneVerificationScreen.class);
                        phone_allow_screen.putExtra("first_name", first_name);
                        phone_allow_screen.putExtra("last_name", last_name);
                        phone_allow_screen.putExtra("email", personEmail);
                        startActivity(phone_allow_screen);
                    }
                }

                @Override
                public void onFailure(Call<LoginPojo> call, Throwable t) {
                    HelperFunctions.toaster(LoginWithPassword.this, ""+t);
                }
            });

            // Runs right after the call is queued, not when the reply arrives, so "Sign-in
            // Successful" appears before the server has answered.
            updateUI(account);

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            HelperFunctions.theLogger(TAG, "signInResult:failed code=" + e.getStatusCode());
            // Null makes updateUI show the Google button again and prompt the user to sign in.
            updateUI(null);
        }
    }
    /**
     * Reports only the Google step. A non-null account just shows a toast; null also makes the
     * sign-in button visible.
     */
    private void updateUI(GoogleSignInAccount account) {
        if (account == null) {
            loginBinding.signInButton.setVisibility(View.VISIBLE);
            HelperFunctions.toaster(this, "Please sign in");
        } else {
            HelperFunctions.toaster(this, "Sign-in Successful");
        }
    }


    /*
     Sets the static toolbar title and wires up the view listeners.
    */
    private void getIds() {
        loginBinding.loginToolbar.tvTitles.setText("Login");//set title
        loginBinding.ivView.setOnClickListener(this);
        // Pressing Done on the keyboard runs the same login as the button. Null is passed because
        // loginService never reads its view.
        loginBinding.etUserPassword.
                setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            loginService(null);
                        }
                        // Returning false leaves the action unconsumed, so the default handling of
                        // Done still runs.
                        return false;
                    }
                });
        loginBinding.signInButton.setOnClickListener(this);
    }


    /*
     here we are taking FCM device id.
     You can use FCM device ID as a push notification method.
     where you want to push notification to single app user you can use the FCM app device ID.
     */
    public void getToken() {

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure the method returns without writing APPTOKEN.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        preferenceFile.saveSingleData(LoginWithPassword.this, "APPTOKEN", token);
                    }
                });

       /*
        we also want app version number .
        app version you can check in your
        app's build.gradle file.
        */
        try {
            // Flags 0 ask for basic package info, which includes versionName.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Written even when the lookup failed, in which case appVersion keeps its current value.
        preferenceFile.saveSingleData(LoginWithPassword.this, "APP_VERSION", appVersion);
    }

    /*
     This for those new user who come first time for login.
     go to sign up activity.
     */
    public void goToAnSignUpActivity(View view) {
        startActivity(new Intent(LoginWithPassword.this, PhoneVerificationScreen.class));
    }

    /*
     This for those user who forgot their password.
     user go to the forgot password activity.
     */
    public void goToAnActivity(View view) {
        startActivity(new Intent(LoginWithPassword.this, ForgotPassword.class));
    }

    /*
      on the click of login and middle button basic validation done for email/mobile and password.
      The password is sent base 64 encoded.
      here we get two kind of string one is
      1.username(email/mobile)
      2.password
        these are two keys you nee to send as a raw data to server.
     */
    public void loginService(View view) {

        if (setValidation()) {
            // The password is trimmed, UTF-8 encoded and then Base64 encoded. With DEFAULT flags
            // the output ends in a newline: "abc" becomes "YWJj" followed by a newline.
            String userPass = Base64.encodeToString(loginBinding.etUserPassword.getText().toString().trim().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            // Same model preparation as the Google path; only username and userpass are set on top
            // of it.
            AlmightMainJSonModel mModel = new ApiClient().prepareMainJsModel("ap-not-logged", getApplicationContext());
            mModel.setUsername(loginBinding.etUserEmailId.getText().toString().trim());
            mModel.setUserpass(userPass);

            /*
             Retrofit maps the response to the GSON pojo class,
             the request body is the shared data model (AlmightMainJSonModel).
             */
            Call<LoginPojo> getLogin = new ApiClient().getClient().create(ApiInterface.class).getLogInData(mModel);
            ApiHelper.enqueueWithRetry(this, getLogin, new Callback<LoginPojo>() {
                @Override
                public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                    // With no readable body the callback returns and the user stays here without
                    // any message from this callback.
                    if (!ApiHelper.hasBody(LoginWithPassword.this, response)) {
                        return;
                    }

                    if (response.body().getSuccess()) {

                        FirebaseAnalytics.getInstance(getApplicationContext()).setAnalyticsCollectionEnabled(true);

                        Map<String, String> map = new HashMap<String, String>();
                        map.put("USER_ID",response.body().getLoginDataPojo().getID());
                        map.put("USER_NAME",response.body().getLoginDataPojo().getUserNicename());
                        map.put("USER_EMAIL",response.body().getLoginDataPojo().getUserEmail());
                        map.put("USER_MOBILE",response.body().getLoginDataPojo().getUserPhone());
                        map.put("USER_STATUS",response.body().getLoginDataPojo().getUserStatus());
                        map.put("USER_ROLE",response.body().getLoginDataPojo().getRole());
                        map.put("USER_First_Name",response.body().getLoginDataPojo().getFirstName());
                        map.put("USER_Last_NAME",response.body().getLoginDataPojo().getLastName());
                        map.put("USER_Country_NAME",response.body().getLoginDataPojo().getCountry());

                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            preferenceFile.saveSingleData(getApplicationContext(), entry.getKey(), entry.getValue());
                        }
                        // Same routing as the Google path: unverified users go to Otp and this
                        // screen stays; verified users set LOGNING and move to Home.
                        if (!response.body().getLoginDataPojo().getUserStatus().equals("verified"))
                        {
                            Intent otpScreen = new Intent(LoginWithPassword.this, Otp.class);
                            otpScreen.putExtra("OtpType","unverified");
                            otpScreen.putExtra("UserId", response.body().getLoginDataPojo().getID());
                            startActivity(otpScreen);
                        }
                        else
                        {
                            preferenceFile.saveSingleData(getApplicationContext(), "LOGNING", "Yes");
                            startActivity(new Intent(getApplicationContext(), Home.class));
                            finish();
                        }
                    } else {
                        // Unlike the Google path, a rejected password login only shows the server
                        // message and keeps the user on this screen.
                        HelperFunctions.toaster(LoginWithPassword.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<LoginPojo> call, Throwable t) {
                    HelperFunctions.toaster(LoginWithPassword.this, ""+t);
                }
            });
        }
    }


/*
basic validation at login you can use android native validation as per your need.
*/
    private boolean setValidation() {
        // The fields are checked in order and only the first empty one gets an error. Because of
        // trimming, a value of only spaces counts as empty.
        if (loginBinding.etUserEmailId.getText().toString().trim().length() == 0) {
            loginBinding.etUserEmailId.setError("Email/Mobile should not be empty");
            return false;
        }
         else if (loginBinding.etUserPassword.getText().toString().trim().length() == 0) {
            loginBinding.etUserPassword.setError("Password should not be empty");
            return false;
        }
        else {
            return true;
        }
    }


    /*
      This response get after calling the task.
      if response come success with request code then go to next with below code snippets.
     */
    @Override
    public void onResponse(int requestCode, String resultJsonObject) throws JSONException {
        // Only request code 0 is handled; any other code does nothing.
        if (requestCode == 0) {
            try {
                JSONObject outLoginObject = new JSONObject(resultJsonObject);
                // getString throws when "success" or "message" is missing. The catch below
                // swallows that, so neither a toast nor navigation follows.
                String successStatus = outLoginObject.getString("success");
                String message = outLoginObject.getString("message");
                if (outLoginObject.getBoolean("success")) {
                    // Without "data", or with a null "user_status", nothing is stored and the
                    // screen stays as it is, even though success was true.
                    if (!outLoginObject.isNull("data")) {
                        JSONObject innerData = outLoginObject.getJSONObject("data");
                        if (!innerData.isNull("user_status")) {
                            // The keys are server JSON names and the values are preference keys,
                            // the reverse of the Retrofit paths. For example, "address" is saved
                            // as USER_Country_NAME and "display_name" as USER_NAME.
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("ID","USER_ID");
                            map.put("display_name","USER_NAME");
                            map.put("user_email","USER_EMAIL");
                            map.put("user_phone","USER_MOBILE");
                            map.put("user_status","USER_STATUS");
                            map.put("role","USER_ROLE");
                            map.put("first_name","USER_First_Name");
                            map.put("last_name","USER_Last_NAME");
                            map.put("address","USER_Country_NAME");

                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                // A field missing from "data" is skipped, so no write happens for
                                // its preference key.
                                if (innerData.has(entry.getKey())) {
                                    preferenceFile.saveSingleData(this, entry.getValue(),
                                            innerData.getString(entry.getKey()));
                                }
                            }
                            // Same routing as the Retrofit paths, but "user_status" and "ID" are
                            // read directly from the JSON.
                            if (!innerData.getString("user_status").equals("verified"))
                            {
                                Intent otpScreen = new Intent(LoginWithPassword.this, Otp.class);
                                otpScreen.putExtra("OtpType","unverified");
                                otpScreen.putExtra("UserId", innerData.getString("ID"));
                                startActivity(otpScreen);
                            }
                            else
                            {
                                preferenceFile.saveSingleData(LoginWithPassword.this, "LOGNING", "Yes");
                                startActivity(new Intent(this, Home.class));
                                finish();
                            }
                        }
                    }
                } else {
                    HelperFunctions.toaster(this, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     Toggles the password between visible text and hidden password input,
     and swaps the eye icon accordingly.
    */
    @Override
    public void onClick(View view) {
        // Handles only the two ids that getIds registers; other views fall through the switch
        // untouched.
        switch (view.getId())
        {
           case R.id.ivView:
               // An exact match with TYPE_CLASS_TEXT (1) means the password is currently shown. A
               // hidden field has TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 0x80 =
               // 0x81), fails this test and falls through to be shown.
               if (
                       loginBinding
                       .etUserPassword
                               .getInputType() == InputType.TYPE_CLASS_TEXT) {
                   loginBinding
                           .etUserPassword
                           .setInputType(
                                   InputType
                                           .TYPE_TEXT_VARIATION_PASSWORD
                                           | InputType
                                           .TYPE_CLASS_TEXT);

                   loginBinding.ivView.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility_black_24dp));

                   // Changing the input type can move the cursor, so it is put back at the end of
                   // the text.
                   loginBinding
                           .etUserPassword
                           .setSelection(loginBinding.etUserPassword.length());
                   // Leaves the switch so that the show-password code below does not undo the
                   // change.
                   break;
               }

            // Reached only when the field was not plain text, so the password becomes visible and
            // the icon switches to the crossed-out eye.
            loginBinding
                    .etUserPassword
                    .setInputType(InputType.TYPE_CLASS_TEXT);
               loginBinding.ivView.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility_off_black_24dp));
               loginBinding
                    .etUserPassword.setSelection(loginBinding.etUserPassword.length());
               break;

            case R.id.sign_in_button:

                // Starts the Google chooser; its result comes back through onActivityResult and
                // then handleSignInResult.
                signIn();
                break;
        }
    }
}

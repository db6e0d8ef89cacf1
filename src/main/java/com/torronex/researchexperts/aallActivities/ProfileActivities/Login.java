/*
 * Runs the sign-in screen, which offers two routes. In the first, the user types an email or
 * mobile and taps the login button or the keyboard's done action. The field is checked and then
 * posted in an "ap-not-logged" request model. On success, LoginOtpVerify opens with the returned
 * data as "token", the username and any "deepLinkUri" extra this screen was started with. In the
 * second, the sign-in button opens the account picker from the GoogleSignInClient built in
 * onCreate. Its result returns through onActivityResult to handleSignInResult, which posts the
 * email, ID token and account id. Both routes write through the shared PreferenceFile, so onCreate
 * must create it before getToken and getIds run.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.aallModels.ResponseGeneral;
import com.torronex.researchexperts.databinding.ActivityLoginWithOtpBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity implements View.OnClickListener {
    ActivityLoginWithOtpBinding loginBinding;
    private PreferenceFile preferenceFile;
    private final String TAG = "Login Activity";
    /**
     * Holds the device's Secure.ANDROID_ID, read in onCreate and stored under "ANDROID_ID".
     */
    private String android_id = "";
    /**
     * Filled from the package's versionName in getToken; it keeps its initial value if that lookup
     * throws.
     */
    private String appVersion = "";
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the account picker, so onActivityResult can tell its result from any other.
     */
    private final Integer RC_SIGN_IN = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceFile = new PreferenceFile();
        // The binding is created here, and every view access and listener below goes through
        // loginBinding, so this must come before getIds and the setOnClickListener calls.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_otp);
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        String serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";

        // Besides the default sign-in scope, the options ask for an ID token for serverClientId
        // and for the email; handleSignInResult reads both from the returned account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId) // Use your server client ID
                .requestEmail()
                .build();
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // getToken saves the messaging token later, when its task completes, and saves the app
        // version at once; both depend on preferenceFile already existing.
        getToken();
        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        preferenceFile.saveSingleData(this, "ANDROID_ID", android_id);
        // getIds wires the done action of the email field and the sign-in button; the login and
        // signup buttons are wired right after.
        getIds();
        loginBinding.btLogin.setOnClickListener(this);
        loginBinding.btSignup.setOnClickListener(this);
    }
    /**
     * Starts the account chooser; its result comes back to onActivityResult tagged with
     * RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Only a result carrying RC_SIGN_IN is handled here; any other request code goes to
            // super alone.
            handleSignInResult(task);
        }
    }

    /**
     * Unwraps the picked account and sends its email, ID token and id to the server, which decides
     * the next screen. A failed or cancelled pick throws ApiException, skips the request, and ends
     * in updateUI(null).
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the task did not succeed, so no request is built
            // in that case.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            account.getDisplayName();
            String first_name=account.getGivenName();
            String last_name=account.getFamilyName();
            String email=account.getEmail();
            String token = account.getIdToken();
            ApiClient client = new ApiClient();
            // Starts from the same "ap-not-logged" base model as the email login, then adds the
            // account's email, ID token and account id.
            AlmightMainJSonModel model = client.prepareMainJsModel("ap-not-logged",getApplicationContext());
            model.setEmail(email);
            model.setGoogleToken(token);
            model.setGoogleOauthUid(account.getId());

            ApiInterface service = client.getClient().create(ApiInterface.class);
            Call<LoginPojo> call = service.getLogInWithGoogle(model);
            ApiHelper.enqueueWithRetry(this, call, new Callback<LoginPojo>() {
                @Override
                public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                    // The callback stops unless ApiHelper.hasBody accepts the response, so every
                    // response.body() call below runs only after that check.
                    if (!ApiHelper.hasBody(Login.this, response)) {
                        return;
                    }
                    // The server message is shown for both outcomes; on the unsuccessful branch it
                    // is toasted once more before navigating.
                    HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                    if (response.body().getSuccess()) {

                        // Enable analytics collection
                        FirebaseAnalytics.getInstance(getApplicationContext()).setAnalyticsCollectionEnabled(true);

                        HelperFunctions.theLogger(TAG, "" + response);
                        // Profile fields go into a map and are then written one by one under fixed
                        // keys; the keys are distinct, so HashMap iteration order does not change
                        // the result.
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
                        for (Map.Entry<String, String> kvPair : userPrefs.entrySet()) {
                            preferenceFile.saveSingleData(getApplicationContext(), kvPair.getKey(), kvPair.getValue());
                        }

                        // A status other than exactly "verified" (the comparison is
                        // case-sensitive) opens Otp with type "unverified" and the user id,
                        // leaving this screen on the back stack. Only the verified branch sets
                        // "LOGNING" to "Yes", opens Home and finishes.
                        if (!response.body().getLoginDataPojo().getUserStatus().equals("verified")) {
                            Intent i=new Intent(Login.this, Otp.class);
                            i.putExtra("OtpType", "unverified");
                            i.putExtra("UserId", response.body().getLoginDataPojo().getID());
                            startActivity(i);
                        } else {
                            preferenceFile.saveSingleData(getApplicationContext(), "LOGNING", "Yes");
                            startActivity(new Intent(getApplicationContext(), Home.class));
                            finish();
                        }
                    } else {
                        HelperFunctions.toaster(Login.this, response.body().getMessage());
                        // When the server reports no success, PhoneVerificationScreen opens with
                        // the first name, last name and email taken from the picked account as
                        // extras.
                        Intent intent = new Intent(Login.this, PhoneVerificationScreen.class);
                        intent.putExtra("first_name",first_name);
                        intent.putExtra("last_name",last_name);
                        intent.putExtra("email",email);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<LoginPojo> call, Throwable t) {
                    // A transport failure only shows the throwable's text; the user stays on this
                    // screen.
                    HelperFunctions.toaster(Login.this, "" + t);
                }

            });
            // This runs right after the request is queued, before any reply, so the "Sign-in
            // Successful" toast reflects only the account pick.
            updateUI(account);
        } catch (ApiException e) {
            // The status code from the failed pick is logged, then updateUI(null) shows the
            // sign-in button and a prompt.
            HelperFunctions.theLogger(TAG, "signInResult:failed code=" + e.getStatusCode());
            updateUI(null);
        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id. The login and signup buttons are registered in onCreate;
        // sign_in_button is registered in getIds.
        int id = view.getId();
        if (id == R.id.btLogin) {
            loginService(null);
        } else if (id == R.id.btSignup) {
            startActivity(new Intent(this, PhoneVerificationScreen.class));
        } else if (id == R.id.sign_in_button) {
            signIn();
        }

    }

    /**
     * With null, this makes the sign-in button visible and prompts the user; with an account, it
     * only shows a toast and leaves visibility as it was.
     */
    private void updateUI(@Nullable GoogleSignInAccount account) {
        if (account == null) {
            loginBinding.signInButton.setVisibility(View.VISIBLE);
            HelperFunctions.toaster(Login.this, "Please sign in");
        } else {
            HelperFunctions.toaster(Login.this, "Sign-in Successful");
        }
    }

    private void getIds() {
        // The keyboard's done action on the email field submits the same way the login button
        // does; returning false leaves the action unconsumed, so the default editor handling still
        // runs.
        loginBinding.etUserEmailId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginService(null);
                }
                return false;
            }
        });
        loginBinding.signInButton.setOnClickListener(this);
    }


    public void getToken() {
        // Fetches the messaging token and stores it under "APPTOKEN" only when the task succeeds;
        // a failure is only logged.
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
                        preferenceFile.saveSingleData(Login.this, "APPTOKEN", token);
                    }
                });


        try {
            // Looks up this app's own package; a NameNotFoundException is ignored, leaving
            // appVersion unchanged.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Runs whether or not the lookup succeeded, so "APP_VERSION" is always written.
        preferenceFile.saveSingleData(this, "APP_VERSION", appVersion);

    }

    public void goToAnSignUpActivity(View view) {
        // Opens PhoneVerificationScreen, the same target as the signup button in onClick.
        Intent i = new Intent(this, PhoneVerificationScreen.class);
        startActivity(i);
    }

    public void goToAnActivity(View view) {
        // Opens ForgotPassword; nothing else is passed.
        Intent i = new Intent(this, ForgotPassword.class);
        startActivity(i);
    }

    /**
     * The view argument is not read, and the callers in this class pass null. After validation,
     * the trimmed field is posted as the username; on success, the returned data and that username
     * go to LoginOtpVerify.
     */
    public void loginService(View view) {

        if (setValidation()) {
            ApiClient client = new ApiClient();
            AlmightMainJSonModel model = client.prepareMainJsModel("ap-not-logged",getApplicationContext());
            model.setUsername(loginBinding.etUserEmailId.getText().toString().trim());
            ApiInterface service = client.getClient().create(ApiInterface.class);
            Call<ResponseGeneral> call = service.getLoginWithOtp(model);
            ApiHelper.enqueueWithRetry(this, call, new Callback<ResponseGeneral>() {
                @Override
                public void onResponse(Call<ResponseGeneral> call, Response<ResponseGeneral> response) {
                    if (!ApiHelper.hasBody(Login.this, response)) {
                        return;
                    }
                    if (response.body().getSuccess()) {
                        Intent i = new Intent(Login.this, LoginOtpVerify.class);
                        i.putExtra("token", response.body().getData());
                        // The username is read from the field again when the reply arrives, not
                        // captured when the request was sent.
                        i.putExtra("username", loginBinding.etUserEmailId.getText().toString().trim());

                        // forward deepLinkUri to OTP verify so post-login redirect still works
                        android.content.Intent currentIntent = getIntent();
                        // The deep link is forwarded only when this screen's intent has the extra
                        // and its value is non-null; LoginOtpVerify turns it into the next screen
                        // after a verified login.
                        if (currentIntent != null && currentIntent.hasExtra("deepLinkUri")) {
                            String deepLink = currentIntent.getStringExtra("deepLinkUri");
                            if (deepLink != null) {
                                i.putExtra("deepLinkUri", deepLink);
                            }
                        }

                        startActivity(i);
                    } else {
                        // On failure, the server message is shown and the user stays here to
                        // correct the input.
                        HelperFunctions.toaster(Login.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseGeneral> call, Throwable t) {
                    HelperFunctions.toaster(Login.this, "" + t);
                }
            });
        }
    }

    /**
     * The only rule is a non-empty trimmed field. For example, "   " trims to "", has length 0,
     * sets the error on the field and returns false, so no request is sent.
     */
    private boolean setValidation() {

        if (loginBinding.etUserEmailId.getText().toString().trim().length() == 0) {

            loginBinding.etUserEmailId.setError("Email/Mobile should not be empty");
            return false;
        }

        return true;
    }

}

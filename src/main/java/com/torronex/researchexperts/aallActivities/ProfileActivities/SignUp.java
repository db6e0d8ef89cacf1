/*
 * Collects a new user's details on a sign-up screen, checks them, asks for confirmation in a
 * dialog and posts them as JSON to the users/signup service. onCreate copies intent extras into
 * fields, then getIds wires the toolbar, the place auto-complete and the prefilled views. When
 * onClick receives the sign-up button, validation must pass before confirmationAlert is shown, and
 * only that dialog's join button calls signupService. The reply arrives in onResponse, which opens
 * Login when the returned data holds a log_id and otherwise toasts the server message.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.autoLocation.PlacesAutoCompleteAdapter;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ActivitySignUpBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUp extends AppCompatActivity implements View.OnClickListener, RetrofitResponse {


    private final String TAG = "SignUp Activity";
    private String first_name,last_name;
    private Boolean acceptTerms = false;
    /**
     * Defaults used when the screen opens without a PhoneNumber extra; phoneNumber, countryCode
     * and country are sent as they stand by signupService, while desc, lat and lng are filled from
     * the chosen place.
     */
    private String phoneNumber="",countryCode="+91",country="India",desc="",lat="",lng="",email="";
    /**
     * Holds at most one match from the last geocoding lookup.
     */
    private List<Address> addresses = new ArrayList<>();
    private GoogleSignInAccount mGoogleSignInAccount;
    private PlacesAutoCompleteAdapter placesAutoCompleteAdapter;
    private double lattitude=0,longitude=0;
    ActivitySignUpBinding activitySignUpBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySignUpBinding= DataBindingUtil.setContentView(this,R.layout.activity_sign_up);
        // Extras are read only when PhoneNumber is present; every companion extra is then read as
        // well, and one absent from the intent yields null in place of its default.
        if (getIntent().hasExtra("PhoneNumber")){
            phoneNumber = getIntent().getStringExtra("PhoneNumber");
            country = getIntent().getStringExtra("Country");
            countryCode = getIntent().getStringExtra("CountryCode");
            first_name = getIntent().getStringExtra("first_name");
            last_name = getIntent().getStringExtra("last_name");
            email = getIntent().getStringExtra("email");
        }

        // Runs after the extras are copied, since it writes them into the views.
        getIds();

    }

    /**
     * Sets up the toolbar title, the place auto-complete, the terms checkbox listener and the
     * prefilled text fields.
     */
    private void getIds () {
        AppToolbarHelpers.getCommonToolBarIds(this,getString(R.string.sing_up));
        setAutoLocationAdapter();
        activitySignUpBinding.cbAcceptTermsSignup.setOnClickListener(this);
        activitySignUpBinding.tvUserPhoneSignup.setText(phoneNumber);
        activitySignUpBinding.etFirstNameSignup.setText(first_name);
        activitySignUpBinding.etLastNameSignup.setText(last_name);
        activitySignUpBinding. etUserEmailIdSignup.setText(email);

        // Html.fromHtml turns the anchor into a link span; the movement method set below is what
        // lets that link react to taps, and without it the link is drawn but inert.
        activitySignUpBinding.tvTearmAndConditions.setText(Html.fromHtml("I have read and agree to the <a href=''>TERMS AND CONDITIONS</a>"));
        activitySignUpBinding.tvTearmAndConditions.setClickable(true);
        activitySignUpBinding.tvTearmAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Attaches the places adapter to the location field; picking a suggestion geocodes its text
     * into coordinates. Any failure while building the adapter is only printed.
     */
    private void setAutoLocationAdapter () {
        try {
            placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this, R.layout.maplayout);
            activitySignUpBinding.autoSignupLocaton.setAdapter(placesAutoCompleteAdapter);
            activitySignUpBinding.autoSignupLocaton.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick (AdapterView<?> adapterView, View view, int i, long l) {
                    // The item is cast to String, so the adapter must supply text items.
                    desc = (String) adapterView.getItemAtPosition(i);
                    try {
                        Locale locale = Locale.getDefault();
                        Geocoder geocoder = new Geocoder(SignUp.this, locale);
                        // Asks the platform geocoder for at most one match. It can throw, for
                        // example when no network service is available, and the catch below only
                        // prints it, leaving the earlier coordinates in place.
                        addresses = geocoder.getFromLocationName(desc, 1);
                        // With no match nothing changes: the keyboard stays up and the previous
                        // coordinates remain.
                        if (addresses != null && addresses.size() > 0) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            // hide the keyboard if a view has focus
                            if (getCurrentFocus() != null) {
                                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                        0);
                            }
                            // Only the first match is used; its coordinates are also kept as
                            // strings in lat and lng.
                            lattitude = addresses.get(0).getLatitude();
                            longitude = addresses.get(0).getLongitude();
                            lat=String.valueOf(lattitude);
                            lng=String.valueOf(longitude);
                            if (lat.length() == 0 && lng.length() == 0) {
                                activitySignUpBinding.autoSignupLocaton.setText("");
                                HelperFunctions.toaster(SignUp.this,"Unable to find the location. Please try again!");
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    /**
     * Builds the sign-up JSON from the trimmed field texts plus the stored phone and country
     * values, then sends it through RetrofitService. The address sent is the text of the location
     * field, not the geocoded coordinates. A JSON or service error is only printed, so the user
     * sees nothing.
     */
    private void signupService () {

        try {

            JSONObject jsonObject = new JSONObject();
            // The referrer id is read from app string resources, not from user input.
            jsonObject.put("referrer",getString(R.string.referrer_id));
            // The checkbox is read, not acceptTerms, since only the checkbox keeps its state when
            // the screen is recreated.
            jsonObject.put("accept_terms",activitySignUpBinding.cbAcceptTermsSignup.isChecked());
            jsonObject.put("first_name",activitySignUpBinding.etFirstNameSignup.getText().toString().trim());
            jsonObject.put("last_name",activitySignUpBinding.etLastNameSignup.getText().toString().trim());
            jsonObject.put("useremail",activitySignUpBinding.etUserEmailIdSignup.getText().toString().trim());
            // The password is trimmed too, so leading or trailing spaces the user typed are not
            // sent.
            jsonObject.put("userpass",activitySignUpBinding.etUserPasswordSignup.getText().toString().trim());
            jsonObject.put("country_code",countryCode);
            jsonObject.put("country",country);
            jsonObject.put("userphone",phoneNumber);
            jsonObject.put("address",activitySignUpBinding.autoSignupLocaton.getText().toString().trim());
            jsonObject.put("apptoken","my-app-token");


            // onResponse acts only when serialNo is 1, matching the 1 passed here.
            RetrofitService retrofitService = new RetrofitService(
                    SignUp.this,
                    SignUp.this,
                    "users/signup",
                    jsonObject,
                    1,
                    2
            );
            retrofitService.callService(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one error shows
     * at a time; for example, an empty first name together with a bad email shows only the
     * first-name error. Empty checks use trimmed text, so a field of spaces counts as empty.
     * Returns true only when every field is filled, the email matches Patterns.EMAIL_ADDRESS and
     * the checkbox is ticked.
     */
    private boolean validation () {

        String email = activitySignUpBinding.etUserEmailIdSignup.getText().toString();

        if (activitySignUpBinding.etFirstNameSignup.getText().toString().trim().isEmpty()){
            activitySignUpBinding.etFirstNameSignup.setError("Please enter your First name.");
            return false;
        }else if (activitySignUpBinding.etLastNameSignup.getText().toString().trim().isEmpty()){
            activitySignUpBinding.etLastNameSignup.setError("Please enter your Last name.");
            return false;
        }else if (activitySignUpBinding.etUserEmailIdSignup.getText().toString().trim().isEmpty()){
            activitySignUpBinding.etUserEmailIdSignup.setError("Email Id should not be empty");
            return false;
        } else if(!Patterns.EMAIL_ADDRESS.matcher(activitySignUpBinding.etUserEmailIdSignup.getText().toString().trim()).matches()){
            activitySignUpBinding.etUserEmailIdSignup.setError("Please enter your valid  email id");
            return false;
        }else if (activitySignUpBinding.autoSignupLocaton.getText().toString().trim().isEmpty()){
            activitySignUpBinding.autoSignupLocaton.setError("Address should not be empty");
            return false;
        }else if (activitySignUpBinding.etUserPasswordSignup.getText().toString().trim().isEmpty()){
            activitySignUpBinding.etUserPasswordSignup.setError("Password should not be empty");
            return false;
        }else if (!activitySignUpBinding.cbAcceptTermsSignup.isChecked()) {

            HelperFunctions.toaster(SignUp.this,"Terms and condition ");
            return false;
        }

        return true ;
    }

    /**
     * Dispatches by comparing the clicked view with the bound views by identity; a view that
     * matches none is ignored.
     */
    @Override
    public void onClick (View v) {
        if (v == activitySignUpBinding.btUserLogin) {
            openLoginActivity(v);
        } else if (v == activitySignUpBinding.btUserSingup) {
            serviceAlertForSignUp(v);
        }else if(v==activitySignUpBinding.cbAcceptTermsSignup){
            checkTermsAcceptedOrNot(v);
        }

    }

    private void checkTermsAcceptedOrNot (View v) {
        acceptTerms = !acceptTerms;
    }

    /**
     * The confirmation dialog appears only after validation passes; when a field fails, its error
     * is set instead.
     */
    private void serviceAlertForSignUp (View view){
        if (validation()) {
            confirmationAlert();
        }

    }


    /**
     * Opens Login on top of this screen without finishing it, so back returns here.
     */
    private void openLoginActivity (View view) {
        Intent startLoginActivity = new Intent(SignUp.this, Login.class);
        startActivity(startLoginActivity);
    }

    /**
     * Handles the sign-up reply only for serialNo 1. On success it opens Login only when data and
     * data.log_id are both present and non-null, and otherwise nothing visible happens. When
     * success is false the server message is toasted. A missing success or message key throws
     * inside the try and is only printed.
     */
    @Override
    public void onResponse (int serialNo,String response) throws JSONException {

            if(serialNo==1){
                try {

                    JSONObject respObj = new JSONObject(response);
                    String success = respObj.getString("success");
                    String message = respObj.getString("message");
                    // org.json getBoolean also accepts the strings true and false, so either form
                    // of success works.
                    if(respObj.getBoolean("success")){

                        if (!respObj.isNull("data")) {
                            JSONObject dataObj = respObj.getJSONObject("data");

                            if (!dataObj.isNull("log_id")) {
                                Intent startLoginActivity = new Intent(SignUp.this, Login.class);
                                startActivity(startLoginActivity);
                            }

                        }
                    }else {
                        HelperFunctions.toaster(SignUp.this,message);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
    }
    /**
     * Shows a confirmation dialog built from a custom layout; Join sends the request and then
     * dismisses, while Decline only dismisses.
     */
    public void confirmationAlert(){
        LayoutInflater factory = LayoutInflater.from(this);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SignUp.this);
        View confirmDialogView = factory.inflate(R.layout.coformation_alerts, null);
        alertDialogBuilder.setView(confirmDialogView);

        TextView tvAlertTitle = confirmDialogView.findViewById(R.id.tvAlertMessageTitle);
        Button btAlertDecline = confirmDialogView.findViewById(R.id.btAlertsDecline);
        Button btAlertJoin = confirmDialogView.findViewById(R.id.btAlertsJoin);
        TextView  tvAlertBody= confirmDialogView.findViewById(R.id.tvAlertsBody);

        tvAlertTitle.setText("Confirm Details");


        // Back presses and outside taps do not close the dialog, so only its two buttons can.
        alertDialogBuilder.setCancelable(false);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The window background is made transparent so only the custom layout's own shape shows;
        // getWindow is usable here because create has already run.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        btAlertJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dismiss; its reply comes later in onResponse,
                // after the dialog is gone.
                signupService();
                alertDialog.dismiss();
            }
        });
        btAlertDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

}

/*
 * Shows the signed-in user's stored profile fields and lets them start an email or phone change,
 * open the edit-profile or change-password screens, or log out. The profile text is reread from
 * PreferenceFile on every onResume, so values saved by another screen appear when the user comes
 * back. Email and phone edits share one dialog built by showEditDialog, and typeOfEditing, set
 * just before the dialog opens, decides which request its submit button sends. Each request passes
 * this activity as the RetrofitResponse listener together with a numeric type, and onResponse
 * switches on that number: 18 and 19 open Otp with the new value, and 22 logs out.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AccessHelpers;
import com.torronex.researchexperts.aallHelpers.App;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ChangeEmailIdBinding;
import com.torronex.researchexperts.databinding.MyProfileBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfile extends AppCompatActivity implements RetrofitResponse {

    MyProfileBinding binding;
    /**
     * Static, so every instance shares it; showEditDialog replaces it each time the dialog opens,
     * and the cancel button and successful responses 18 and 19 dismiss whatever it currently
     * holds.
     */
    private static Dialog alertDialog;
    PreferenceFile preferenceFile;
    ChangeEmailIdBinding changeEmailIdBinding;
    ReRealmHelpers reRealmHelpers;
    /**
     * "Email" or "PhoneNumber" once an edit starts; while it is empty the submit button sends
     * nothing.
     */
    private String typeOfEditing = "";
    /**
     * Filled asynchronously by getToken; stays empty if the fetch fails or logout is pressed
     * before it completes, and is then sent empty as apptoken.
     */
    private String devicesToken = "";
    /**
     * Secure ANDROID_ID of the device, sent as udid in the logout request.
     */
    private  String android_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_profile);
        // Gives alertDialog a value before any edit dialog exists; showEditDialog overwrites it
        // with the AlertDialog it builds.
        alertDialog = new Dialog(MyProfile.this);
        preferenceFile = new PreferenceFile();
        reRealmHelpers = new ReRealmHelpers(getApplicationContext());
        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Starts the asynchronous token fetch early so devicesToken is likely set before the user
        // taps logout.
        getToken();
        getids();
    }


    public void getToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure the warning is logged and devicesToken keeps its previous
                        // value.
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        devicesToken = task.getResult();
                    }
                });
    }

    public void editAction(View view) {
        Intent i = new Intent(MyProfile.this, EditProfile.class);
        startActivity(i);
    }

    public void changePassword(View view) {
        Intent i = new Intent(MyProfile.this, ChangePassword.class);
        startActivity(i);
    }

    public void editEmail(View view) {
        // Must be set before showEditDialog, because the submit listener reads this field at click
        // time.
        typeOfEditing = "Email";
        String alertTitle = "Change Email";
        // Prefills the field with the stored email so the user edits the current value.
        String alertBody = preferenceFile.getPreferenceData(MyProfile.this, "USER_EMAIL");
        String alertButtonText = "Update";
        showEditDialog(alertTitle, alertBody, alertButtonText);
    }

    public void editPhoneNumber(View view) {
        typeOfEditing = "PhoneNumber";
        String alertTitle = "Change Phone Number";
        String alertBody = preferenceFile.getPreferenceData(this, "USER_MOBILE");
        String alertButtonText = "Update";
        showEditDialog(alertTitle, alertBody, alertButtonText);
    }

    /**
     * Sends user id, device id and push token to users/logout; the reply arrives in onResponse as
     * type 22.
     */
    public void logoutServices(View view) {
        JSONObject j = new JSONObject();
        try {
            j.put("referrer", getString(R.string.referrer_id));
            j.put("user_id", preferenceFile.getPreferenceData(this, "USER_ID"));
            j.put("udid", android_id);
            j.put("apptoken", devicesToken);
            // Type 22 routes the reply to the logout case of onResponse.
            RetrofitService retrofitService = new RetrofitService(MyProfile.this, MyProfile.this,
                    "users/logout", j, 22, 2);
            retrofitService.callService(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when validation passes, reading the number from the current dialog binding; the
     * reply arrives in onResponse as type 19.
     */
    private void editPhoneNumberServices() {
        if (validation()) {
            JSONObject j = new JSONObject();
            try {
                j.put("referrer", getString(R.string.referrer_id));
                j.put("userphone", changeEmailIdBinding.etAlertCommonContent.getText().toString().trim());
                j.put("user_id", preferenceFile.getPreferenceData(this, "USER_ID"));
                RetrofitService retrofitService = new RetrofitService(MyProfile.this, MyProfile.this,
                        "users/edit_phone", j, 19, 2);
                retrofitService.callService(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rejects blank input (after trimming) with a field error, and rejects input equal to either
     * the stored mobile or the stored email with a toast, whichever field is being edited.
     * Example: stored mobile 5551234 and the user submits 5551234 unchanged, so "No changes
     * found." is shown and no request is made.
     */
    private boolean validation() {
        if (changeEmailIdBinding.etAlertCommonContent.getText().toString().trim().isEmpty()) {
            changeEmailIdBinding.etAlertCommonContent.setError("Empty field");
            return false;
        } else if (changeEmailIdBinding.etAlertCommonContent.getText().toString().equals(preferenceFile.getPreferenceData(MyProfile.this, "USER_MOBILE"))) {
            HelperFunctions.toaster(MyProfile.this, "No changes found.");
            return false;
        } else if (changeEmailIdBinding.etAlertCommonContent.getText().toString().equals(preferenceFile.getPreferenceData(MyProfile.this, "USER_EMAIL"))) {
            HelperFunctions.toaster(MyProfile.this, "No changes found.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same flow as the phone edit but sends the trimmed text as useremail to users/edit_email; the
     * reply arrives as type 18.
     */
    private void editEmailIdServices() {
        if (validation()) {
            JSONObject j = new JSONObject();
            try {
                j.put("referrer", getString(R.string.referrer_id));
                j.put("useremail", changeEmailIdBinding.etAlertCommonContent.getText().toString().trim());
                j.put("user_id", preferenceFile.getPreferenceData(this, "USER_ID"));
                RetrofitService retrofitService = new RetrofitService(MyProfile.this, MyProfile.this,
                        "users/edit_email", j, 18, 2);
                retrofitService.callService(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getids() {
        // Sets up the shared toolbar with the screen title, then shows its edit-profile icon.
        AppToolbarHelpers.getCommonToolBarIds(MyProfile.this, "My Profile");
        binding.editProfileToolbar.ivEditProfile.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen becomes visible, so values updated while another screen was
        // on top are shown on return.
        binding.tvUserEmail.setText(preferenceFile.getPreferenceData(this, "USER_EMAIL"));
        binding.tvUserFirstName.setText(preferenceFile.getPreferenceData(this, "USER_First_Name"));
        binding.tvUserLastName.setText(preferenceFile.getPreferenceData(this, "USER_Last_NAME"));
        binding.tvUserCountry.setText(preferenceFile.getPreferenceData(this, "USER_Country_NAME"));
        binding.tvUserMobileNumber.setText(preferenceFile.getPreferenceData(this, "USER_MOBILE"));
    }

    /**
     * Builds the edit dialog for both email and phone; typeOfEditing must be set
     * before calling.
     */
    public void showEditDialog(String title, String content, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyProfile.this);
        // A fresh binding is inflated on each call, so changeEmailIdBinding always points at the
        // views of the dialog now open; validation and both service methods read from it.
        changeEmailIdBinding = DataBindingUtil.inflate(LayoutInflater.from(App.getContext()), R.layout.change_email_id, null, false);
        View view = changeEmailIdBinding.getRoot();
        builder.setView(view).create();

        changeEmailIdBinding.tvAlertCommonTitle.setText(title);
        changeEmailIdBinding.etAlertCommonContent.setText(content);
        changeEmailIdBinding.btnAlertCommonSubmit.setText(buttonText);

        // Chooses the request at click time from typeOfEditing; any other value makes the button
        // do nothing.
        changeEmailIdBinding.btnAlertCommonSubmit.setOnClickListener(v -> {
            if(typeOfEditing.equals("Email")){
                editEmailIdServices();
            }else if(typeOfEditing.equals("PhoneNumber")){
                editPhoneNumberServices();
            }
        });
        changeEmailIdBinding.btnAlertCancel.setOnClickListener(v -> alertDialog.dismiss());
        builder.setCancelable(true);

        // Stores the built dialog in the static field so the cancel button and onResponse can
        // dismiss it.
        alertDialog = builder.create();
        alertDialog.show();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void onResponse(int type, String data) throws JSONException {
        switch (type) {
            case 18:
                try {
                    JSONObject j = new JSONObject(data);
                    HelperFunctions.toaster(MyProfile.this, j.getString("message"));
                    // Only on success does the flow move on to Otp, carrying the server-returned
                    // email, the user id and OtpType "EditEmail"; on failure the dialog stays open
                    // so the input can be corrected.
                    if (j.getBoolean("success")) {
                        Intent i = new Intent(MyProfile.this, Otp.class);
                        i.putExtra("UserNewEmailId", j.getString("useremail"));
                        i.putExtra("UserId", preferenceFile.getPreferenceData(this, "USER_ID"));
                        i.putExtra("OtpType", "EditEmail");
                        startActivity(i);
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    HelperFunctions.toaster(MyProfile.this,
                            getString(R.string.something_failed));
                }
                break;
            case 19:
                try {
                    JSONObject job = new JSONObject(data);
                    HelperFunctions.toaster(MyProfile.this, job.getString("message"));
                    // Mirrors case 18 for the phone number, passing UserPhone and OtpType
                    // "EditPhone".
                    if (job.getBoolean("success")) {
                        Intent i = new Intent(MyProfile.this, Otp.class);
                        i.putExtra("UserPhone", job.getString("userphone"));
                        i.putExtra("UserId", preferenceFile.getPreferenceData(MyProfile.this, "USER_ID"));
                        i.putExtra("OtpType", "EditPhone");
                        startActivity(i);
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    HelperFunctions.toaster(MyProfile.this,
                            getString(R.string.something_failed));
                }
                break;

            case 22:
                try {

                    JSONObject jsonObject = new JSONObject(data);
                    String message = jsonObject.getString("message");
                    HelperFunctions.toaster(MyProfile.this, message);
                    // The logout action runs here after the message is shown, whatever the success
                    // flag says.
                    AccessHelpers.actionLogout(MyProfile.this);
                    if (jsonObject.getBoolean("success")) {
                        AccessHelpers.actionLogout(MyProfile.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    HelperFunctions.toaster(MyProfile.this,
                            getString(R.string.something_failed));
                }
                break;
        }
    }
}

/*
 * Runs the forgot-password screen. The user enters an email or mobile number, which is posted to
 * "users/forget_password" under service id 2. A successful reply whose "data" holds an "id" opens
 * the Otp screen with that id and the type "Forgot". Any failure reply shows the server's message
 * as a toast.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ActivityForgotPasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends AppCompatActivity implements RetrofitResponse, View.OnClickListener {

    /**
     * Gives access to the single input field and the submit button.
     */
    ActivityForgotPasswordBinding passwordBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        passwordBinding = DataBindingUtil.setContentView(this,R.layout.activity_forgot_password);
        AppToolbarHelpers.getCommonToolBarIds(this,getString(R.string.forgot_passwords));



    }


    /**
     * The View argument is ignored. Nothing is sent unless the field is non-empty.
     */
    public void forgotService(View view) {

        if (validation()) {

            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("referrer", getString(R.string.referrer_id));
                jsonObject.put("username", passwordBinding.etForgotEmailId.getText().toString().trim());

                // 2 is the id that onResponse checks before parsing.
                RetrofitService retrofitService = new RetrofitService(this, ForgotPassword.this, "users/forget_password", jsonObject, 2, 2);

                retrofitService.callService(true);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private boolean validation() {

        // The check uses untrimmed text, so only spaces pass it, while the request sends the
        // trimmed, possibly empty, value. The user is told through a toast rather than a field
        // error.
        if (passwordBinding.etForgotEmailId.getText().toString().isEmpty()){

            HelperFunctions.toaster(this,"Please enter your emailId / Mobile number");
            return false;

        }

        return true;
    }

    @Override
    public void onResponse(int service_id, String responce) throws JSONException {

        if (service_id == 2) {

            try {
                String success, message;
                JSONObject jsonObject = new JSONObject(responce);
                success = jsonObject.getString("success");
                // Both keys must be present. Otherwise the exception is caught and printed, and
                // the screen shows nothing.
                message = jsonObject.getString("message");
                if (jsonObject.getBoolean("success")) {


                    // A success without "data", or with no "id" in it, ends silently with no
                    // navigation and no message.
                    if (!jsonObject.isNull("data")){

                        JSONObject dataObject = jsonObject.getJSONObject("data");

                        if (!dataObject.isNull("id")){

                            String id = dataObject.getString("id");

                            // Otp receives the server's user id under "UserId" and the flow type
                            // "Forgot" under "OtpType".
                            Intent intent = new Intent(this, Otp.class);
                            intent.putExtra("UserId", id);
                            intent.putExtra("OtpType", "Forgot");
                            startActivity(intent);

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

    @Override
    public void onClick(View v) {

        // This compares identity with the bound button, so clicks from any other view are ignored.
        if (v == passwordBinding.btForgotPassword){

            forgotService(v);

        }

    }
}

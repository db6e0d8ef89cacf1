/*
 * Runs the change-password screen: three password fields, a show/hide icon, and a request to the
 * server when the user confirms. changePasswordServices is reached from the keyboard's done action
 * on the confirm field, or from anything that calls it with a View. It runs validation first and
 * only then posts the old and new passwords, with the stored user id and device id, to
 * "users/change_password" under service id 3. RetrofitService later calls onResponse with that
 * same id. A successful reply opens Home; a failure shows the server's message.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ActivityChangePasswordBinding;

import org.json.JSONObject;

public class ChangePassword extends AppCompatActivity implements RetrofitResponse, View.OnClickListener {

    ActivityChangePasswordBinding binding;
    /**
     * Source of the stored "USER_ID" and "ANDROID_ID" values that go into the request body.
     */
    private PreferenceFile preferenceFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_password);
        preferenceFile = new PreferenceFile();
        AppToolbarHelpers.getCommonToolBarIds(this, "Change Password");

        binding.ivView.setOnClickListener(this);

        // Lets the keyboard's done key on the last field submit the form, so the user need not
        // reach for a button.
        binding.etLConfirmPassword.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                changePasswordServices(null);
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling for
            // the action still runs after the submit attempt.
            return false;
        });
    }

    /**
     * The View parameter is never read, which is why the editor-action listener can pass null.
     * Nothing is sent unless validation passes.
     */
    public void changePasswordServices(View view) {

        if (validation()) {

            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("referrer", getString(R.string.referrer_id));
                // The user id and device id come from preferences saved elsewhere, not from this
                // screen.
                jsonObject.put("user_id", preferenceFile.getPreferenceData(this, "USER_ID"));
                jsonObject.put("userpass", binding.etLOldPassword.getText().toString().trim());
                jsonObject.put("new_userpass", binding.etLNewpassword.getText().toString().trim());
                jsonObject.put("udid", preferenceFile.getPreferenceData(this, "ANDROID_ID"));


                // The 3 given here is the id that onResponse checks, so the two must change
                // together.
                RetrofitService retrofitService = new RetrofitService(this, ChangePassword.this, "users/change_password", jsonObject, 3,2);

                retrofitService.callService(true);

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * The else-if chain puts an error on the first failing field only. For example, with old and
     * new both empty, only the old-password field is flagged.
     */
    private boolean validation() {

        boolean isValidAll = true;

        // The emptiness checks use the raw text, so a field of only spaces passes here. Trimming
        // happens only in the match check and in the request body.
        if (binding.etLOldPassword.getText().toString().isEmpty()) {
            binding.etLOldPassword.setError(getString(R.string.old_password_should_not_be_empty));
            isValidAll = false;

        } else if (binding.etLNewpassword.getText().toString().isEmpty()) {

            binding.etLNewpassword.setError(getString(R.string.new_password_not_empty));
            isValidAll = false;

        } else if (binding.etLConfirmPassword.getText().toString().isEmpty()) {

            binding.etLConfirmPassword.setError(getString(R.string.confirm_password_not_empty));
            isValidAll = false;

        } else if (!binding.etLNewpassword.getText().toString().trim().equals(binding.etLConfirmPassword.getText().toString().trim())) {

            // The comparison above trims both sides, so "abc " and "abc" count as a match. On a
            // mismatch the error goes on the new-password field and the confirm field is cleared,
            // so the user must retype it.
            binding.etLNewpassword.setError(getString(R.string.passwords_do_not_match));
            binding.etLConfirmPassword.setText("");
            isValidAll = false;
        }
        return isValidAll;
    }


    @Override
    public void onResponse(int service_id, String responce) {

        if (service_id == 3) {
            try {
                JSONObject jsonObject = new JSONObject(responce);

                // "message" is read before "success" is checked. If it is missing, the
                // JSONException is caught and printed, and nothing happens even when success is
                // true.
                String message = jsonObject.getString("message");

                if (jsonObject.getBoolean("success")) {

                    // No finish call follows, so this screen is not closed by this code when Home
                    // opens.
                    startActivity(new Intent(getApplicationContext(), Home.class));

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

        switch (v.getId()){

            // The old-password field's input type decides the state for all three fields. Only an
            // exact TYPE_CLASS_TEXT value counts as visible. A field with the password variation,
            // or any other extra flag, takes the else branch and is made plain text with the
            // visibility-off icon. A second tap then hides all three again.
            case R.id.ivView:

                // Toggle between hidden and visible text for all three password fields
                if (binding.etLOldPassword.getInputType() == InputType.TYPE_CLASS_TEXT){

                    binding.etLOldPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.etLNewpassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.etLConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivView.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility_black_24dp));
                }else {

                    binding.etLOldPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.etLNewpassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.etLConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.ivView.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility_off_black_24dp));
                }
                break;
        }


    }
}

/*
 * Lets a user set a new password for the account whose id comes in the intent extra "UserId".
 * Either the reset button or the keyboard's done action on the confirmation field runs validation
 * and then posts the referrer id, new password and user id to "users/set_password" through
 * RetrofitService with request code 8. The reply comes back in onResponse, which opens Login when
 * the JSON "success" field is true and otherwise toasts the server's message.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ActivitySetNewPasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNewPassword extends AppCompatActivity implements RetrofitResponse{
    ActivitySetNewPasswordBinding binding;
    private String UserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_new_password);
        // The id is sent as it stands in the request body and may be null if the launcher left out
        // the extra.
        UserId=getIntent().getStringExtra("UserId");
        getIds();
        binding.etConformPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setNewPasswordServices();
                }
                // Returning false lets the keyboard go on with its default handling of the action.
                return false;
            }
        });
    }

    private void getIds(){
        AppToolbarHelpers.getCommonToolBarIds(this,"Set New Password ");
        binding.btResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNewPasswordServices();
            }
        });
    }

    private void setNewPasswordServices() {
            if (validation()) {
                try {
                    JSONObject jObj = new JSONObject();
                    jObj.put("referrer", getString(R.string.referrer_id));
                    jObj.put("new_userpass", binding.etNewpassword.getText().toString().trim());
                    jObj.put("user_id", UserId);
                    // Request code 8 is the value onResponse checks before it reads the reply.
                    RetrofitService retrofitService = new RetrofitService(this, this, "users/set_password", jObj, 8, 2);
                    retrofitService.callService(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Checks in order: empty new password, empty confirmation, then a mismatch. All compare
     * trimmed text, so "abc " equals "abc", and a mismatch empties both fields.
     */
    private boolean validation() {

        if (binding.etNewpassword.getText().toString().trim().isEmpty()) {
            binding.etNewpassword.setError(getString(R.string.new_password_not_empty));
            return false;
        } else if (binding.etConformPassword.getText().toString().trim().isEmpty()) {
            binding.etConformPassword.setError(getString(R.string.confirm_password_not_empty));
            return false;
        } else if (!binding.etNewpassword.getText().toString().trim().equals(binding.etConformPassword.getText().toString().trim())) {
            HelperFunctions.toaster(this, getString(R.string.passwords_do_not_match));
            binding.etConformPassword.setText("");
            binding.etNewpassword.setText("");
            return false;
        }
        return true;
    }

    @Override
    public void onResponse(int requestCode, String responseBody) throws JSONException {
        // Replies carrying any other request code are ignored.
        if (requestCode == 8) {
            try {
                JSONObject jObj = new JSONObject(responseBody);
                jObj.getString("success");
                String message = jObj.getString("message");
                // A missing field or malformed JSON is caught below, so such a reply neither opens
                // Login nor shows a toast.
                if (jObj.getBoolean("success")) {
                    startActivity(new Intent(this, Login.class));
                }else{
                    HelperFunctions.toaster(this,message);
                }
                } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}

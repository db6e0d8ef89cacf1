/*
 * Runs the edit-profile screen for first name, last name and a location. getids fills the fields
 * from stored preferences and attaches a place autocomplete adapter. Picking a suggestion geocodes
 * it into the coordinate fields. setEditProfileService validates, then posts the trimmed names and
 * address, together with the stored email, phone and user id, to "users/edit" under service id 5.
 * When the reply succeeds and carries a non-null "data", onResponse writes the field texts back to
 * the same preference keys that getids read, then leaves the screen.
 */
package com.torronex.researchexperts.aallActivities.ProfileActivities;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.autoLocation.PlacesAutoCompleteAdapter;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.EditProfileBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfile extends AppCompatActivity implements RetrofitResponse {

    EditProfileBinding binding;
    private PreferenceFile preferenceFile;
    /**
     * desc holds the last suggestion text picked. lat and lng hold the string forms of the
     * geocoded coordinates; all three start empty.
     */
    private String desc = "", lat = "", lng = "";
    private List<Address> addresses = new ArrayList<Address>();
    /**
     * Stays 0.0 until a picked suggestion geocodes to at least one address.
     */
    private double lattitude = 0.0, longitude = 0.0;
    /**
     * Supplies the suggestions shown under the location field. The item click listener below reads
     * the picked entry back from it.
     */
    private PlacesAutoCompleteAdapter placesAutoCompleteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_profile);
        preferenceFile = new PreferenceFile();
        // The fields are pre-filled from preferences, and validation later compares against those
        // same keys to spot an unchanged form.
        getids();
    }

    private void getids() {
        AppToolbarHelpers.getCommonToolBarIds(this, getString(R.string.edit_profile));
        setAutoLocationAdapter();

        // If these keys are changed, the same names must change in validation and onResponse, or
        // the "No Changes" check and the saved profile will drift apart.
        binding.etEditFirstName.setText(preferenceFile.getPreferenceData(this, "USER_First_Name"));
        binding.etEditLastName.setText(preferenceFile.getPreferenceData(this, "USER_Last_NAME"));
        binding.autoSignupLocaton.setText(preferenceFile.getPreferenceData(this, "USER_Country_NAME"));

    }

    private void setAutoLocationAdapter() {

        try {

            placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this, R.layout.maplayout);
            binding.autoSignupLocaton.setAdapter(placesAutoCompleteAdapter);

            // The outer try only covers the adapter setup. Exceptions raised later inside this
            // callback are handled by the inner try alone.
            binding.autoSignupLocaton.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {

                    // The adapter's items must be Strings. This cast sits outside the inner try,
                    // so a non-String item would throw out of the click handler.
                    desc = (String) parent.getItemAtPosition(position);
                    try {

                        Geocoder coder = new Geocoder(EditProfile.this, Locale.getDefault());
                        // Asks for at most one match. An I/O failure or an empty result leaves the
                        // coordinates as they were.
                        addresses = coder.getFromLocationName(desc, 1);
                        if (addresses != null && addresses.size() > 0) {
                            // The keyboard is hidden only when a match was found, and only if some
                            // view holds focus.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (getCurrentFocus() != null) {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }
                            // Only the first, and only, result's coordinates are used.
                            lattitude = addresses.get(0).getLatitude();
                            longitude = addresses.get(0).getLongitude();
                            lat = String.valueOf(lattitude);
                            lng = String.valueOf(longitude);

                            if (lat.length() == 0 && lng.length() == 0) {

                                binding.autoSignupLocaton.setText("");
                                HelperFunctions.toaster(EditProfile.this, "Unable to find the location. Please try again!");
                            }
                        }

                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The View parameter is unused, so any caller may pass null. Email and phone are not editable
     * here; they are resent as stored.
     */
    public void setEditProfileService(View view) {

        if (validation()) {

            try {

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("referrer", getString(R.string.referrer_id));
                jsonObject.put("useremail", preferenceFile.getPreferenceData(this, "USER_EMAIL"));
                jsonObject.put("userphone", preferenceFile.getPreferenceData(this, "USER_MOBILE"));
                jsonObject.put("first_name", binding.etEditFirstName.getText().toString().trim());
                jsonObject.put("last_name", binding.etEditLastName.getText().toString().trim());
                jsonObject.put("address", binding.autoSignupLocaton.getText().toString().trim());
                jsonObject.put("user_id", preferenceFile.getPreferenceData(this, "USER_ID"));


                // 5 is the id matched in onResponse.
                RetrofitService retrofitService = new RetrofitService(this, EditProfile.this, "users/edit", jsonObject, 5, 2);

                retrofitService.callService(true);

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Checks fields in order and returns at the first problem. All three are trimmed before the
     * emptiness check.
     */
    private boolean validation() {

        if (binding.etEditFirstName.getText().toString().trim().isEmpty()) {
            binding.etEditFirstName.setError("Please enter your First name.");
            return false;
        } else if (binding.etEditLastName.getText().toString().trim().isEmpty()) {

            binding.etEditLastName.setError("Please enter your Last name.");
            return false;

        } else if (binding.autoSignupLocaton.getText().toString().trim().isEmpty()) {

            binding.autoSignupLocaton.setError("Address should not be empty.");
            return false;
        }else if (binding.etEditFirstName.getText().toString().trim().equals(preferenceFile.getPreferenceData(this, "USER_First_Name")) &&
                binding.etEditLastName.getText().toString().trim().equals(preferenceFile.getPreferenceData(this, "USER_Last_NAME")) &&
                binding.autoSignupLocaton.getText().toString().trim().equals(preferenceFile.getPreferenceData(this, "USER_Country_NAME"))){

            // This branch compares the trimmed fields with the stored values. For example, stored
            // "Ann" and typed "Ann " count as unchanged, so no request is sent.
            HelperFunctions.toaster(this,"No Changes");
            return false;
        }

        return true;
    }

    @Override
    public void onResponse(int service_id, String responce) throws JSONException {

        if (service_id == 5) {

            try {
                JSONObject jsonObject = new JSONObject(responce);
                // Both "success" and "message" must exist. A missing key throws, and the catch
                // below swallows it, so the user sees nothing.
                String success = jsonObject.getString("success");
                String message = jsonObject.getString("message");

                if (jsonObject.getBoolean("success")) {

                    // isNull is true for both a missing "data" and a JSON null. In that case a
                    // successful reply gives no toast and the screen stays open.
                    if (!jsonObject.isNull("data")) {

                        // The untrimmed field text is stored, while the request sent trimmed text.
                        // A trailing space typed by the user is therefore kept in preferences.
                        preferenceFile.saveSingleData(this, "USER_First_Name", binding.etEditFirstName.getText().toString());
                        preferenceFile.saveSingleData(this, "USER_Last_NAME", binding.etEditLastName.getText().toString());
                        preferenceFile.saveSingleData(this, "USER_Country_NAME", binding.autoSignupLocaton.getText().toString());

                        HelperFunctions.toaster(this,"Your Profile Edited Successfully ");
                        // Leaves the screen through the normal back action once the new values are
                        // saved.
                        onBackPressed();

                    }
                } else {
                    HelperFunctions.toaster(this, message);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

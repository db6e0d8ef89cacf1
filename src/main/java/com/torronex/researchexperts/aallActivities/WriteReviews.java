/*
 * Shows a review form with a text box and a rating bar and sends it to reviews/add (request code
 * 35) along with the stored user id. An empty or blank review is rejected on the field and nothing
 * is sent. On a successful reply the form shows the server message and closes; on failure it shows
 * the message and stays open.
 */
package com.torronex.researchexperts.aallActivities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ActivityWriteReviewsBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class WriteReviews extends AppCompatActivity implements RetrofitResponse {
    ActivityWriteReviewsBinding binding;
    private PreferenceFile preferenceFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceFile = new PreferenceFile();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_reviews);
        AppToolbarHelpers.getCommonToolBarIds(this, getString(R.string.write_review));
    }

    /**
     * Takes a View so it matches the click-handler signature.
     */
    public void serviceForSubmitRating(View view) {
        if (setValidation()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("referrer", getString(R.string.referrer_id));
                jsonObject.put("message", binding.etWriteReview.getText().toString().trim());
                // RatingBar gives a float, which is stored as a JSON number, so half a star is
                // sent as, for example, 3.5.
                jsonObject.put("rating", binding.ratingBar.getRating());
                // The user id is read from the stored USER_ID preference.
                jsonObject.put("user_id", preferenceFile.getPreferenceData(this, "USER_ID"));

                new RetrofitService(this, this, "reviews/add", jsonObject, 35, 2).callService(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean setValidation() {
        // The text is trimmed before the length check, so a box holding only spaces counts as
        // empty.
        if (binding.etWriteReview.getText().toString().trim().length() == 0) {
            binding.etWriteReview.setError("Review should not be empty.");
            return false;
        }
        return true;
    }

    @Override
    public void onResponse(int apiCode, String result) throws JSONException {
        if (apiCode == 35) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The message is read before success is checked, so a reply without it throws and
                // is only logged.
                String message = jsonObject.getString("message");
                if (jsonObject.getBoolean("success")) {
                    HelperFunctions.toaster(this,message);
                    // Closes the form the same way the back key does, which returns to the
                    // previous screen.
                    onBackPressed();
                } else {
                    // On failure the form stays open with its text and rating unchanged.
                    HelperFunctions.toaster(this,message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Lists all reviews from the reviews/get endpoint (request code 34) and has a toolbar icon that
 * opens the review form. The reply is parsed into reviewsList, and a new adapter is built over
 * that list. The list is fetched in onCreate and again in onResume, so it is reloaded when the
 * user comes back from writing a review.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.AllReviewsAdapter;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.aallModels.ViewAllReviewsModel;
import com.torronex.researchexperts.databinding.ActivityViewAllReviewsBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllReviews extends AppCompatActivity implements RetrofitResponse {
    ActivityViewAllReviewsBinding binding;
    ViewAllReviewsModel viewAllReviewsModel;
    /**
     * Shared by the parser and the adapter, and emptied at the start of each reply.
     */
    ArrayList<ViewAllReviewsModel> reviewsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_reviews);

        AppToolbarHelpers.getCommonToolBarIds(this, "Reviews");
        // The write-review icon is hidden unless this screen turns it on.
        binding.toolbar.ivWriteReview.setVisibility(View.VISIBLE);
        binding.toolbar.ivWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a review is submitted, the form closes and onResume here fetches the list
                // again.
                startActivity(new Intent(ViewAllReviews.this, WriteReviews.class));
            }
        });

        getAllReviews();
        // Attaches an adapter over the list while it is still empty, so the screen is set up
        // before any reply arrives.
        setAdapter();
    }

    // get all reviews from api
    private void getAllReviews() {
        try {
            JSONObject inputData = new JSONObject();
            inputData.put("referrer", getString(R.string.referrer_id));
            // Only the referrer is sent, so the request is not filtered by user.
            new RetrofitService(this, this, "reviews/get", inputData, 34, 2).callService(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // setting adapter after getting data
    private void setAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvAllReviews.setLayoutManager(layoutManager);
        AllReviewsAdapter allReviewsAdapter = new AllReviewsAdapter(this, reviewsList);
        binding.rvAllReviews.setAdapter(allReviewsAdapter);
    }

    @Override
    public void onResponse(int apiCode, String result) throws JSONException {
        if (apiCode == 34) {
            try {
                // The list is emptied for every reply, including failed or empty ones.
                reviewsList.clear();
                JSONObject jsonObject = new JSONObject(result);
                String message = jsonObject.getString("message");
                if (jsonObject.getBoolean("success")) {
                    // If data is null or success is false, no new adapter is built.
                    if (!jsonObject.isNull("data")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            viewAllReviewsModel = new ViewAllReviewsModel();
                            JSONObject jsonObjectAllReviews = jsonArray.getJSONObject(i);
                            // A missing key throws, and the catch below leaves the list holding
                            // the reviews parsed before it.
                            viewAllReviewsModel.setReviewID(jsonObjectAllReviews.getString("id"));
                            viewAllReviewsModel.setMessage(jsonObjectAllReviews.getString("message"));
                            viewAllReviewsModel.setRating(jsonObjectAllReviews.getString("rating"));
                            viewAllReviewsModel.setDisplay_name(jsonObjectAllReviews.getString("display_name"));
                            viewAllReviewsModel.setUser_id(jsonObjectAllReviews.getString("user_id"));
                            viewAllReviewsModel.setDatetime(jsonObjectAllReviews.getString("datetime"));
                            reviewsList.add(viewAllReviewsModel);
                        }
                        // Builds a new adapter over the filled list in place of the current one.
                        setAdapter();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch this fetch follows the one
        // started in onCreate.
        getAllReviews();
    }
}

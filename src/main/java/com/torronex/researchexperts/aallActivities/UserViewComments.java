/*
 * Lists and posts comments for one project, using Realm as a cache that a shared boolean flag
 * marks as filled or stale. Each fetch (request code 29) replaces every stored comment with the
 * server's list, sets the flag and then draws the list from Realm. Posting a comment (request code
 * 30) clears the flag on success, so the following fetch goes to the network. onCreate and
 * pull-to-refresh clear the flag before fetching, so opening the screen always starts with a
 * network load.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.AdapterCommentsList;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.aallModelsRealm.ModelCommentsList;
import com.torronex.researchexperts.databinding.ActivityAdminSingleViewCommentsBinding;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserViewComments extends AppCompatActivity implements RetrofitResponse {
    ActivityAdminSingleViewCommentsBinding binding;
    private PreferenceFile preferenceFile;
    ReRealmHelpers reRealmHelpers;
    Realm realm;
    /**
     * Reused as the scratch object for each parsed comment in onResponse.
     */
    ModelCommentsList modelComment;
    private String project_id, post_id;
    /**
     * Holds the parsed comments between parsing and the Realm insert, and is cleared at the start
     * of each successful parse.
     */
    ArrayList<ModelCommentsList> modelCommentsLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin_single_view_comments);
        preferenceFile = new PreferenceFile();
        reRealmHelpers = ReRealmHelpers.getInstance(this);
        realm = reRealmHelpers.getRealm();

        // Both extras are null if the starting Intent did not supply them; project_id also becomes
        // the toolbar title.
        project_id = getIntent().getStringExtra("project_id");
        post_id = getIntent().getStringExtra("post_id");

        getIds();

        // The cached comments may be another project's: fetch this one's.
        reRealmHelpers.setBooleanFlag(ReRealmHelpers.getSingleProjectCommentsAdminSide, false);
        serviceGetComments();
    }

    private void getIds() {
        AppToolbarHelpers.getCommonToolBarIds(this, project_id);

        // Plain text with each word capitalised.
        binding.commentLayout.etNewCommentBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Lets long text scroll inside the box.
        binding.commentLayout.etNewCommentBox.setMovementMethod(new ScrollingMovementMethod());

        // SwipeRefreshLayout
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Clearing the flag first makes serviceGetComments go to the network instead of
                // reading Realm.
                reRealmHelpers.setBooleanFlag(ReRealmHelpers.getSingleProjectCommentsAdminSide, false);
                serviceGetComments();
                // The spinner is stopped right after the fetch is started, not when its reply
                // arrives.
                binding.swipeContainer.setRefreshing(false);
            }
        });
    }

    public void serviceGetComments() {
        // True means Realm already holds the last fetched comments, so nothing is requested.
        if (reRealmHelpers.getBooleanFlag(ReRealmHelpers.getSingleProjectCommentsAdminSide)) {
            displaysComments();
        } else {
            try {
                final JSONObject inputData = new JSONObject();
                inputData.put("referrer", getString(R.string.referrer_id));
                inputData.put("user_id", preferenceFile.getPreferenceData(this,"USER_ID"));
                // Reads the extra again, so it has the same value as project_id.
                inputData.put("project_id", getIntent().getStringExtra("project_id")
                );

                // Request code 29 selects the fetch branch in onResponse.
                RetrofitService retrofitService = new RetrofitService(this, this, "comments/get", inputData, 29, 2);
                retrofitService.callService(true);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    // Service For Add Comments.
    public void serviceAddComment(View view) {
        // An empty box only shows an error on the field, and nothing is sent.
        if (binding.commentLayout.etNewCommentBox.getText().toString().isEmpty()) {
            binding.commentLayout.etNewCommentBox.setError(getString(R.string.empty_field));
        } else {
            try {
                final JSONObject inputData = new JSONObject();
                inputData.put("referrer", getString(R.string.referrer_id));
                inputData.put("user_id", preferenceFile.getPreferenceData(this,"USER_ID"));
                inputData.put("udid", preferenceFile.getPreferenceData(this,"ANDROID_ID"));
                // The author type is always sent as "subscriber".
                inputData.put("user_type", "subscriber");
                inputData.put("post_id", post_id);
                inputData.put("project_id", project_id);
                inputData.put("message", binding.commentLayout.etNewCommentBox.getText().toString().trim()
                );

                // Request code 30 selects the post-reply branch in onResponse.
                RetrofitService retrofitService = new RetrofitService(this, this, "comments/add", inputData, 30, 2);
                retrofitService.callService(true);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    // Go to Home when this is the only activity in the task
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            startActivity(new Intent(UserViewComments.this, Home.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResponse(int requestCode, String responseFrom)
            throws JSONException {
        if (requestCode == 29) {
            try {
                JSONObject jsonObject = new JSONObject(responseFrom);
                // The message is read before success is checked, so a reply without it throws and
                // is caught below with no change to Realm.
                String message = jsonObject.getString("message");
                if (jsonObject.getBoolean("success")) {
                    // A successful reply whose data is null changes nothing and redraws nothing.
                    if (!jsonObject.isNull("data")) {
                        modelCommentsLists.clear();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // For example, a data array of 3 items shows "3 comments found.".
                        Toast.makeText(this, jsonArray.length() + " comments found.", Toast.LENGTH_LONG).show();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            modelComment = new ModelCommentsList();
                            JSONObject jsonObject_in = jsonArray.getJSONObject(i);
                            // Any missing key makes getString throw, which ends the loop before
                            // Realm is touched, so a partly parsed list is never stored.
                            modelComment.setId(jsonObject_in.getString("id")
                            );
                            modelComment.setDatetime(jsonObject_in.getString("datetime")
                            );
                            modelComment.setUser_id(jsonObject_in.getString("user_id")
                            );
                            modelComment.setPost_id(jsonObject_in.getString("post_id")
                            );
                            modelComment.setProject_id(jsonObject_in.getString("project_id")
                            );
                            modelComment.setUser_type(jsonObject_in.getString("user_type")
                            );
                            modelComment.setMessage(jsonObject_in.getString("message")
                            );
                            modelComment.setUser_name(jsonObject_in.getString("user_name")
                            );
                            modelCommentsLists.add(modelComment);
                        }

                        // Replace the stored comments with the fetched ones
                        final RealmResults<ModelCommentsList> realmResults = realm.where(ModelCommentsList.class).findAll();

                        // executeTransaction runs on this thread and commits the delete and insert
                        // together, so the list is never seen half replaced.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realmResults.deleteAllFromRealm();
                                realm.insert(modelCommentsLists);
                            }
                        });
                        // Marks the cache as filled, so later calls to serviceGetComments read
                        // Realm without a request.
                        reRealmHelpers.setBooleanFlag(ReRealmHelpers.getSingleProjectCommentsAdminSide, true);
                        displaysComments();
                    }
                } else {
                    // A reply with success false only shows the server message, and the cache is
                    // left as it was.
                    HelperFunctions.toaster(this, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 30) {
            try {
                JSONObject jsonObject = new JSONObject(responseFrom);
                // The server message is shown whether or not the post succeeded.
                Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                if (jsonObject.getBoolean("success")) {
                    // On success the cache is marked stale and reloaded, so the new comment comes
                    // from the server. The box is cleared only in this case, so a failed post
                    // keeps the typed text.
                    reRealmHelpers.setBooleanFlag(ReRealmHelpers.getSingleProjectCommentsAdminSide, false);
                    serviceGetComments();
                    binding.commentLayout.etNewCommentBox.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void displaysComments() {
        // Reads all stored comments, ordered by their datetime value in ascending order.
        RealmResults<ModelCommentsList> realmResults = realm.where(ModelCommentsList.class).sort("datetime", Sort.ASCENDING).findAll();
        // With no rows the placeholder shows, and an adapter is still attached below.
        if (realmResults.size() == 0) {
            // If no comments available.
            binding.commentLayout.tvNoComments.setVisibility(View.VISIBLE);
        } else {
            binding.commentLayout.tvNoComments.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are built on every call, which replaces the previous
        // ones.
        RecyclerView.LayoutManager mCommentsLayoutManager = new LinearLayoutManager(this);
        binding.commentLayout.rvCommentsList.setLayoutManager(mCommentsLayoutManager);
        AdapterCommentsList commentsListRecyclerAdapter = new AdapterCommentsList(this, realmResults, "user");
        binding.commentLayout.rvCommentsList.setAdapter(commentsListRecyclerAdapter);
    }

}

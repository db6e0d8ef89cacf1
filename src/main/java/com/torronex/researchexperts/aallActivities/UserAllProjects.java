/*
 * Lists the user's pending or delivered projects, chosen by the "type" intent extra.
 * getAllProjects fetches every project file from the server, replaces the Realm contents with them
 * and then renders through displayFromRealm. displayFromRealm filters the cached files by status
 * and shows them newest id first, or shows an empty-state panel. Swipe-to-refresh triggers the
 * same fetch, and onResume fetches again when the "refreshRequired" flag in ReRealmHelpers is set.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.MyProjectsAdapter;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsAll;
import com.torronex.researchexperts.aallModels.userProjectModels.UserFile;
import com.torronex.researchexperts.databinding.ActivityUserAllProjectsBinding;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class UserAllProjects extends AppCompatActivity {

    ActivityUserAllProjectsBinding binding;
    String projectsType;
    String projectsTypeHeading = "Projects";
    ReRealmHelpers reRealmHelpers;
    Realm realm;
    PreferenceFile preferenceFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(UserAllProjects.this, R.layout.activity_user_all_projects);
        reRealmHelpers = ReRealmHelpers.getInstance(this);
        realm = reRealmHelpers.getRealm();
        preferenceFile = new PreferenceFile();

        // A missing extra falls back to "pending". Any value other than "pending" gets the
        // delivered heading but matches neither filter in displayFromRealm, so it shows the empty
        // panel.
        projectsType = getIntent().getStringExtra("type");
        if (null == projectsType) {
            projectsType = "pending";
        }

        projectsTypeHeading = projectsType.equals("pending") ? getString(R.string.pending_projects) : getString(R.string.delivered_projects);
        AppToolbarHelpers.getCommonToolBarIds(UserAllProjects.this, projectsTypeHeading);

        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right after the request is queued, not when its response
                // arrives.
                getAllProjects(true);
                binding.swipeContainer.setRefreshing(false);
            }
        });

        //set data
        getAllProjects(true);
    }


    /**
     * With refresh false, only the cache is rendered and no request is made; with true, the server
     * list replaces the cache.
     */
    public void getAllProjects(Boolean refresh) {

        if (!refresh) {
            displayFromRealm();
            return;
        }

        final AlmightMainJSonModel mainJSonModel;
        mainJSonModel = new ApiClient().prepareMainJsModel("ap-user", UserAllProjects.this);
        final ApiInterface apiInterface = new ApiClient().getClient().create(ApiInterface.class);
        HelperFunctions.theLogger("Task", new Gson().toJson(mainJSonModel));
        ApiHelper.enqueueWithRetry(UserAllProjects.this, apiInterface.getAllProjects(mainJSonModel), new retrofit2.Callback<ResponseProjectsAll>() {
            @Override
            public void onResponse(Call<ResponseProjectsAll> call, Response<ResponseProjectsAll> response) {
                // The flag is cleared on every response, including ones without a body or with
                // success false, so onResume will not fetch again until something sets it.
                reRealmHelpers.setBooleanFlag("refreshRequired", false);
                if (!ApiHelper.hasBody(UserAllProjects.this, response)) {
                    return;
                }

                if (!response.body().getSuccess()) {
                    HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                    return;
                }
                final RealmList<UserFile> projectsData;
                projectsData = response.body().getData().getFiles();

                // A null file list leaves the cached projects as they were and nothing is
                // re-rendered.
                if (projectsData != null) {
                    reRealmHelpers.getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // deleteAll removes objects of every class stored in this Realm, not
                            // only UserFile rows, before the new list is inserted.
                            reRealmHelpers.getRealm().deleteAll();
                            reRealmHelpers.getRealm().insertOrUpdate(projectsData);
                            // Runs inside the transaction so the query sees the rows just
                            // inserted.
                            displayFromRealm();
                        }
                    });

                }

                // Only reached after a successful response, whether or not the file list was null.
                reRealmHelpers.setBooleanFlag(ReRealmHelpers.PROJECTS_UPDATED, true);
                binding.swipeContainer.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ResponseProjectsAll> call, Throwable t) {
                // On network failure the last cached list is shown instead.
                displayFromRealm();
                binding.swipeContainer.setRefreshing(false);
            }
        });

    }

    private void displayFromRealm() {
        List<UserFile> allFiles = null;
        // Pending means any status other than "delivered", so files with other status values also
        // appear here.
        if (Objects.equals(projectsType, "pending")) {
            allFiles = reRealmHelpers.getRealm().where(UserFile.class)
                    .notEqualTo("status", "delivered")
                    .sort("id",
                            Sort.DESCENDING)
                    .findAll();

        } else if (Objects.equals(projectsType, "delivered")) {
            allFiles = reRealmHelpers.getRealm().where(UserFile.class)
                    .equalTo("status", "delivered")
                    .sort("id",
                            Sort.DESCENDING)
                    .findAll();
        }

        if (null != allFiles && !allFiles.isEmpty()) {
            binding.llNoProjectsContainer.setVisibility(View.GONE);
            binding.rvAssignments.setVisibility(View.VISIBLE);

            // A one-column grid, so items stack as a vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

            LayoutAnimationController controller =
                    AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_right_to_left);
            binding.rvAssignments.setLayoutAnimation(controller);
            binding.rvAssignments.setItemAnimator(new DefaultItemAnimator());
            binding.rvAssignments.setLayoutManager(gridLayoutManager);
            binding.rvAssignments.setAdapter(new MyProjectsAdapter(UserAllProjects.this, allFiles));

        } else {
            binding.llNoProjectsContainer.setVisibility(View.VISIBLE);
            // An unrecognised type falls here too, and its heading reads "No" followed by the
            // delivered heading.
            binding.tvNoProjectsHeading.setText("No " + projectsTypeHeading);
            binding.rvAssignments.setVisibility(View.GONE);
        }

    }


    public void orderPlaceIntent(View view) {
        startActivity(new Intent(this, OrderPlace.class));
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-fetches only when another screen has set "refreshRequired" to true.
        if (reRealmHelpers.getBooleanFlag("refreshRequired"))
            getAllProjects(true);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs onBackPressed first, then default key handling still runs through
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);


    }
}

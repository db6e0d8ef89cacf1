/*
 * Shows the plagiarism check fee chart and lets the user start an order for that service. Prices
 * are read from Realm first. When none are cached, getPricing fetches them, stores them and
 * redraws the chart from the cache, so displayFromRealm and getPricing call each other until rows
 * exist or the server returns none. Ordering opens OrderPlace with service_chosen set to
 * Plagiarism Check, which preselects that service and shows its pricing card there.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.PlagiarismAdpter;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.aallModels.PlagiarismCheckModel;
import com.torronex.researchexperts.aallModels.ResponsePlagiarismCheckPricing;
import com.torronex.researchexperts.databinding.ActivityPlagiarismCheckBinding;

import io.realm.Realm;

import java.util.List;

import retrofit2.Response;

public class PlagiarismCheck extends AppCompatActivity implements View.OnClickListener {

    ActivityPlagiarismCheckBinding binding;
    ReRealmHelpers reRealmHelpers;
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plagiarism_check);
        reRealmHelpers = new ReRealmHelpers(getApplicationContext());
        realm = reRealmHelpers.getRealm();
        binding.btOrderNow.setOnClickListener(this);
        getIds();
        displayFromRealm();
    }

    /**
     * Sends the common request model built for ap-user. An unsuccessful reply only shows the
     * server message and leaves the chart empty.
     */
    private void getPricing() {
        AlmightMainJSonModel main = new ApiClient().prepareMainJsModel("ap-user", getApplicationContext());
        retrofit2.Call<ResponsePlagiarismCheckPricing> callPricing = new ApiClient().getClient().create(ApiInterface.class).getPricingCheckService(main);

        ApiHelper.enqueueWithRetry(PlagiarismCheck.this, callPricing, new retrofit2.Callback<ResponsePlagiarismCheckPricing>() {
            @Override
            public void onResponse(retrofit2.Call<ResponsePlagiarismCheckPricing> call, Response<ResponsePlagiarismCheckPricing> response) {
                if (!ApiHelper.hasBody(PlagiarismCheck.this, response)) {
                    return;
                }
                if (!response.body().getSuccess()) {
                    HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                } else {
                    // These rows replace or add cached entries through insertOrUpdate inside one
                    // Realm transaction.
                    final List<PlagiarismCheckModel> plagiarismCheckModelList = response.body().getData();
                    // Rows are stored before the chart is redrawn, so the redraw reads from the
                    // cache. If the server returns an empty list, the chart stays empty and
                    // pricing is not requested again.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(plagiarismCheckModelList);
                            if (!plagiarismCheckModelList.isEmpty()) {
                                displayFromRealm();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponsePlagiarismCheckPricing> call, Throwable t) {

            }
        });
    }

    private void getIds() {
        AppToolbarHelpers.getCommonToolBarIds(this, "Plagiarism Check ");
        binding.rvFeeChart.setLayoutFrozen(true);
    }

    /**
     * Draws the chart from cached rows when at least one exists; otherwise it asks the server,
     * which redraws the chart through this method once rows are stored.
     */
    private void displayFromRealm() {
        List<PlagiarismCheckModel> plagiarismCheckModelList = realm.where(PlagiarismCheckModel.class).findAll();
        if (plagiarismCheckModelList != null && plagiarismCheckModelList.size() >= 1) {
            HelperFunctions.theLogger("Check", "Pricing");
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            binding.rvFeeChart.setLayoutManager(mLayoutManager);
            PlagiarismAdpter plagiarismAdpter = new PlagiarismAdpter(this, "check", plagiarismCheckModelList);
            binding.rvFeeChart.setAdapter(plagiarismAdpter);
        } else {
            HelperFunctions.theLogger("Check", "Pricing Null");
            getPricing();
        }
    }

    /**
     * Starts the same order screen, with the same extra, as the Order Now button handled in
     * onClick.
     */
    public void orderPlaceIntent(View view) {
        Intent intent = new Intent(this, OrderPlace.class);
        intent.putExtra("service_chosen", "Plagiarism Check");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // btOrderNow is the only view that onCreate registers with this listener.
        switch (v.getId()) {
            case R.id.btOrderNow:
                Intent intent = new Intent(this, OrderPlace.class);
                intent.putExtra("service_chosen", "Plagiarism Check");
                startActivity(intent);
                break;
        }
    }
}

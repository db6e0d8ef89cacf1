/*
 * Shows a plagiarism-removal fee chart and a price calculator for a chosen plagiarism value and
 * page count. The chart reads PlagiarismRemovalModel rows from Realm; when the table is empty,
 * getPricing fetches the rows from the server, stores them and calls displayFromRealm again. The
 * calculator reads the spinner into plag_value and validates the form with setValidation. It then
 * sends the user's stored profile fields with the form values to the calculation service and swaps
 * the form panel for the result panel. Tapping "calculate again" brings the form back.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.PlagiarismAdpter;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.aallModels.PlagiarismRemovalModel;
import com.torronex.researchexperts.aallModels.ResponsePlagiarismRemovePricing;
import com.torronex.researchexperts.aallModels.userProjectModels.CalculatorGetModel;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseCalculationPricing;
import com.torronex.researchexperts.databinding.ActivityPlagiarismRemovalBinding;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PlagiarismRemoval extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    ActivityPlagiarismRemovalBinding binding;

    ArrayList<PlagiarismRemovalModel> plagiarismRemovalList = new ArrayList<>();

    /**
     * Loaded from the same string array that feeds the spinner adapter, so a spinner position
     * indexes straight into this array in onItemSelected.
     */
    String[] plagValueOptions;
    Realm realm;
    ReRealmHelpers reRealmHelpers;
    private PreferenceFile preferenceFile;

    /**
     * Empty until the spinner reports a selection; it holds the trimmed form of the selected entry
     * and is sent as the plagvalue field.
     */
    private String plag_value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reRealmHelpers = new ReRealmHelpers(getApplicationContext());
        realm = reRealmHelpers.getRealm();
        preferenceFile = new PreferenceFile();
        // Must be loaded before the spinner adapter is built below, since both the adapter and
        // onItemSelected read this array.
        plagValueOptions = getResources().getStringArray(R.array.current_plag_value_options);
        binding = DataBindingUtil.setContentView(PlagiarismRemoval.this, R.layout.activity_plagiarism_removal);
        binding.rvRemovalFeeChart.setLayoutFrozen(false);
        AppToolbarHelpers.getCommonToolBarIds(this, "Plagiarism Removal");

        binding.spinner.setOnItemSelectedListener(this);
        binding.tvCalculateAgain.setOnClickListener(this);
        binding.btCalculatePrice.setOnClickListener(this);

        binding.spinner.setAdapter(HelperFunctions.setArrayAdapterHelperMethod(this, plagValueOptions));

        // Either fills the chart from cached rows or, with an empty table, starts the pricing
        // request.
        displayFromRealm();
    }

    private void getPricing() {
        // Only the base model from ApiClient is sent here; unlike getPriceService, no user profile
        // fields are added.
        AlmightMainJSonModel main = new ApiClient().prepareMainJsModel("ap-user", getApplicationContext());

        ApiInterface ai = new ApiClient().getClient().create(ApiInterface.class);
        HelperFunctions.printTask("GetPricing", main);
        ApiHelper.enqueueWithRetry(PlagiarismRemoval.this, ai.getPricingRemovalService(main), new retrofit2.Callback<ResponsePlagiarismRemovePricing>() {
            @Override
            public void onResponse(Call<ResponsePlagiarismRemovePricing> call, Response<ResponsePlagiarismRemovePricing> response) {
                // A response without a usable body ends here, and ApiHelper decides what the user
                // sees.
                if (!ApiHelper.hasBody(PlagiarismRemoval.this, response)) {
                    return;
                }
                // When the server reports failure, only its message is shown and nothing is
                // written to Realm, so the next displayFromRealm asks again.
                if (!response.body().getSuccess())
                    HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                else {

                    List<PlagiarismRemovalModel> plagiarismRemovalModelList = response.body().getData();

                    // The transaction lands rows keyed by primary key, and displayFromRealm runs
                    // inside it so the query sees them. If the server sends an empty list, the
                    // table stays empty and pricing is not requested again.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(plagiarismRemovalModelList);
                            if (!plagiarismRemovalModelList.isEmpty()) {
                                displayFromRealm();
                            }
                        }
                    });
                }
            }

            // Failures are ignored, so the fee chart simply stays empty.
            @Override
            public void onFailure(Call<ResponsePlagiarismRemovePricing> call, Throwable t) {

            }
        });
    }


    public void orderPlaceIntent(View view) {
        Intent intent = new Intent(PlagiarismRemoval.this, OrderPlace.class);
        // OrderPlace receives the service name under the "service_chosen" key.
        intent.putExtra("service_chosen", "Plagiarism Removal");
        startActivity(intent);
    }


    /**
     * Pairs with getPricing: an empty table triggers a fetch, and a non-empty insert calls back
     * here to render it. A fresh layout manager and adapter are attached on each render, bound to
     * the live query results.
     */
    private void displayFromRealm() {

        List<PlagiarismRemovalModel> list = realm.where(PlagiarismRemovalModel.class).findAll();
        if (list.size() == 0) {
            HelperFunctions.theLogger("Removal", "Pricing Null");
            getPricing();
        } else {
            HelperFunctions.theLogger("Removal", "Pricing");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlagiarismRemoval.this);
            binding.rvRemovalFeeChart.setLayoutManager(linearLayoutManager);
            PlagiarismAdpter adpter = new PlagiarismAdpter(PlagiarismRemoval.this, "removal", list);
            binding.rvRemovalFeeChart.setAdapter(adpter);
        }
    }


    /**
     * Stops at the first failed check in setValidation. The View argument is not read, which is
     * why onClick can pass null.
     */
    public void getPriceService(View view) {
        if (!setValidation()) return;

        AlmightMainJSonModel main = new ApiClient().prepareMainJsModel("ap-user", getApplicationContext());
        // Profile values come from the preference keys written elsewhere. A key that was never
        // written is sent as whatever PreferenceFile returns for it.
        main.setUser_id(preferenceFile.getPreferenceData(this, "USER_ID"));
        main.setResident(preferenceFile.getPreferenceData(this, "USER_Country_NAME"));
        main.setName(preferenceFile.getPreferenceData(this, "USER_NAME"));
        main.setEmail(preferenceFile.getPreferenceData(this, "USER_EMAIL"));
        main.setContact(preferenceFile.getPreferenceData(this, "USER_MOBILE"));
        main.setPlagvalue(plag_value);
        // Pages are sent as the trimmed text, not parsed to a number.
        main.setPages(binding.etNumberOfPages.getText().toString().trim());

        ApiInterface ai = new ApiClient().getClient().create(ApiInterface.class);
        HelperFunctions.printTask("Calculations", main);
        ApiHelper.enqueueWithRetry(PlagiarismRemoval.this, ai.getCalculations(main), new retrofit2.Callback<ResponseCalculationPricing>() {
            @Override
            public void onResponse(Call<ResponseCalculationPricing> call, Response<ResponseCalculationPricing> response) {
                if (!ApiHelper.hasBody(PlagiarismRemoval.this, response)) {
                    return;
                }
                // The server's message is shown whether or not the calculation succeeded.
                binding.tvCalculatedPrice.setVisibility(View.VISIBLE);
                binding.tvCalculatedPrice.setText(response.body().getMessage());

                if (response.body().getSuccess()) {
                    CalculatorGetModel calculatorGetModel = response.body().getData();


                    // After a success, the form is reset to the placeholder position and an empty
                    // page field before switching to the result panel.
                    binding.spinner.setSelection(0);
                    binding.etNumberOfPages.setText("");
                    showResult();

                    binding.tvTotalFeeWithGst.setText("Total Fee: " + calculatorGetModel.getCurrency() + " " + calculatorGetModel.getTotalFeeWithGst());
                    binding.tvTotalFee.setText(calculatorGetModel.getCurrency() + " " + calculatorGetModel.getTotalFee());
                    // Both totals are cut to whole numbers before subtracting, so totals of 118.9
                    // and 100.4 display as 18.
                    binding.tvTaxes.setText(calculatorGetModel.getCurrency() + " " + (calculatorGetModel.getTotalFeeWithGst().intValue() - calculatorGetModel.getTotalFee().intValue()));
                    binding.tvPerPageResult.setText("Approx. " + calculatorGetModel.getTimeline());
                }
            }

            @Override
            public void onFailure(Call<ResponseCalculationPricing> call, Throwable t) {

            }
        });
    }


    private void showResult() {
        binding.llCalculatorForm.setVisibility(View.GONE);
        binding.llCalculationResult.setVisibility(View.VISIBLE);
    }

    /**
     * Also hides the server message left over from the last calculation.
     */
    private void showForm() {
        binding.llCalculatorForm.setVisibility(View.VISIBLE);
        binding.llCalculationResult.setVisibility(View.GONE);
        binding.tvCalculatedPrice.setVisibility(View.GONE);
    }


    /**
     * Checks run in order and the first failure shows its toast and returns false: no derived
     * value, the placeholder at position 0 still selected, then a blank page count.
     */
    private boolean setValidation() {

        if (plag_value.isEmpty()) {
            HelperFunctions.toaster(this, "Please select plagiarism range.");
            return false;
        }
        if (binding.spinner.getSelectedItemPosition() == 0) {
            HelperFunctions.toaster(PlagiarismRemoval.this, "Please choose a plagiarism value.");
            return false;
        }
        if (binding.etNumberOfPages.getText().toString().trim().length() == 0) {
            HelperFunctions.toaster(PlagiarismRemoval.this, "Please enter number of pages.");
            return false;
        }

        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The entry is cut to the characters from index 13 up to but not including its last
        // character, and only the part before the first % is kept. A 20-character entry keeps
        // characters 13 to 18. Every array entry must be at least 14 characters long, or substring
        // throws.
        plag_value = plagValueOptions[position];
        plag_value = plag_value.substring(13, plag_value.length() - 1);
        plag_value = plag_value.split("%")[0];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only the two views registered in onCreate reach here, and any other id does nothing.
        switch (id) {
            case R.id.tvCalculateAgain:
                showForm();
                break;
            case R.id.btCalculatePrice:
                getPriceService(null);
                break;
        }
    }
}

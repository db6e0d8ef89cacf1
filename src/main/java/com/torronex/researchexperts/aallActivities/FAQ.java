/*
 * Shows the FAQ list, taking it either from the "faq/get" service or from a local Realm cache. On
 * create, the cache is read only when the allFAQListUpdated flag is set. Otherwise, and on every
 * pull-to-refresh, a request goes out and onResponse (api code 16) replaces every stored FAQ row
 * with the parsed list. It then sets the flag and rebuilds the adapter. The adapter is built from
 * the activity alone; faqList is handed to Realm, not to it.
 */
package com.torronex.researchexperts.aallActivities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.FAQAdapter;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.aallModelsRealm.FAQModelClass;
import com.torronex.researchexperts.databinding.ActivityFaqBinding;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FAQ extends AppCompatActivity implements RetrofitResponse {

    ActivityFaqBinding binding;
    private Realm realm;
    private FAQAdapter faqAdapter;
    private ReRealmHelpers reRealmHelpers;
    /**
     * Rows parsed from the latest reply. It is cleared at the start of each onResponse, so
     * repeated refreshes never append duplicates before the insert.
     */
    private ArrayList<FAQModelClass> faqList = new ArrayList<FAQModelClass>();
    private FAQModelClass faqModelClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);

        // One Realm instance serves both the cached query in displaysFAQRealm and the write
        // transaction in onResponse.
        reRealmHelpers = ReRealmHelpers.getInstance(FAQ.this);
        realm = reRealmHelpers.getRealm();
        AppToolbarHelpers.getCommonToolBarIds(this, "FAQ");


        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always bypasses the cache flag. The spinner is stopped right after the
                // request starts, not when the reply arrives.
                getFaqsService(true);
                binding.swipeContainer.setRefreshing(false);
            }
        });

        getFaqsService(false);
    }

    /**
     * fetchFromServer true forces a request. With false, a request is sent only while the
     * allFAQListUpdated flag is unset, and otherwise the cache is read. The body carries just the
     * referrer id, and 16 is the api code the reply comes back with.
     */
    private void getFaqsService(boolean fetchFromServer) {
        if(fetchFromServer || !reRealmHelpers.getBooleanFlag(ReRealmHelpers.allFAQListUpdated)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("referrer", getString(R.string.referrer_id));
                new RetrofitService(FAQ.this, FAQ.this, "faq/get", jsonObject, 16, 2).callService(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            displaysFAQRealm();
        }
    }

    private void displaysFAQRealm(){
        // Rows come sorted by question text in descending order.
        RealmResults<FAQModelClass> realmResults = realm.where(FAQModelClass.class).sort("question", Sort.DESCENDING).findAll();
        HelperFunctions.theLogger("faq", ""+realmResults.size());
        // An empty table triggers a fetch, but the adapter is still set now; a successful reply
        // stores the data and sets the adapter again.
        if(realmResults.size()==0){
            try{
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("referrer", getString(R.string.referrer_id));
                new RetrofitService(FAQ.this, FAQ.this, "faq/get", jsonObject, 16, 2).callService(true);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        setAdapter();
    }

    /**
     * Each call creates a new layout manager, adapter and layout animation. Calling it again after
     * a reply therefore rebuilds the list and replays the right-to-left animation.
     */
    private void setAdapter() {


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvFaqList.setLayoutManager(linearLayoutManager);

        faqAdapter = new FAQAdapter(this);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_right_to_left);
        binding.rvFaqList.setLayoutAnimation(animation);
        binding.rvFaqList.setAdapter(faqAdapter);
        faqAdapter.setOnItemClickListener(new FAQAdapter.OnItemClickListener() {
            @Override
            public void setVisibility(int pos, View v) {

            }
        });
    }

    @Override
    public void onResponse(int apiCode, String result) throws JSONException {
        // Replies with any other api code are ignored.
        if (apiCode == 16) {
            try {
                faqList.clear();
                JSONObject jsonObject = new JSONObject(result);

                boolean success = jsonObject.getBoolean("success");

                // Nothing is stored unless success is true and both data and data.faqs are
                // non-null, so a failed reply leaves the cache and flag unchanged. getString
                // throws on an entry missing question or answer. The catch below then drops the
                // whole reply, since the transaction has not started yet.
                if (success && !jsonObject.isNull("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (!data.isNull("faqs")) {
                        JSONArray faqs = data.getJSONArray("faqs");
                        for (int i = 0; i < faqs.length(); i++) {
                            faqModelClass = new FAQModelClass();
                            JSONObject jsonObjects = faqs.getJSONObject(i);
                            faqModelClass.setQuestion(jsonObjects.getString("question"));
                            faqModelClass.setAnswer(jsonObjects.getString("answer"));
                            faqList.add(faqModelClass);
                        }
                        HelperFunctions.theLogger("faq", ""+faqList.size());
                        // The query runs outside the transaction, but its rows are deleted inside
                        // it. The delete and the insert of the new list therefore commit as one
                        // transaction.
                        RealmResults<FAQModelClass> faq = realm.where(FAQModelClass.class).findAll();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                faq.deleteAllFromRealm();
                                realm.insert(faqList);
                            }
                        });
                        // The flag is set only after the write completes, so later launches read
                        // the cache until a manual refresh.
                        reRealmHelpers.setBooleanFlag(ReRealmHelpers.allFAQListUpdated, true);
                        setAdapter();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

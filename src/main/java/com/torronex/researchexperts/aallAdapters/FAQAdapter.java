/*
 * Lists FAQ entries stored in Realm as expandable rows in a RecyclerView. The constructor runs one
 * query, sorted by question text in descending order, and keeps its results for binding and
 * counting. Each row starts collapsed, and tapping its header toggles the answer and swaps the
 * plus and line icons. Expansion lives only in the row's views, not in the data.
 */
package com.torronex.researchexperts.aallAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallModelsRealm.FAQModelClass;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.MyviewHolder> {
    private View view;
    private Context context;
    private LayoutInflater layoutInflater;
    private RealmResults<FAQModelClass> RealmFaqList;
    ReRealmHelpers reRealmHelpers;
    Realm realm;
    private OnItemClickListener mListener;

    /**
     * Opens Realm through ReRealmHelpers and queries every FAQModelClass once, at construction;
     * the result size is logged.
     */
    public FAQAdapter (Context context) {
        this.context = context;
        reRealmHelpers = new ReRealmHelpers(context);
        realm = reRealmHelpers.getRealm();

        // Descending string order puts, for example, a question starting with Why before one
        // starting with How.
        RealmFaqList = realm
                        .where(FAQModelClass.class)
                        .sort("question", Sort.DESCENDING)
                        .findAll();

        HelperFunctions.theLogger("FAQ", RealmFaqList.size() + "");
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        view = layoutInflater.inflate(R.layout.faq_layout, parent, false);
        return new MyviewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder (@NonNull MyviewHolder holder, int position) {
        FAQModelClass faqmc = RealmFaqList.get(position);
        holder.tvQuestion.setText(faqmc.getQuestion());
        holder.tvFaqAnswers.setText(faqmc.getAnswer());
        // A reused holder starts collapsed again, as a new one does.
        holder.tvFaqAnswers.setVisibility(View.GONE);
        holder.ivAddPluse.setImageResource(R.drawable.add_icon);

    }

    @Override
    public int getItemCount () {
        // The row count is the size of the stored query results.
        return RealmFaqList.size();
    }

    /**
     * onCreateViewHolder passes the listener held at that moment to each new holder, so holders
     * created earlier keep the old value.
     */
    public void setOnItemClickListener (OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void setVisibility (int pos, View view);
    }

     public class MyviewHolder extends RecyclerView.ViewHolder {

        private TextView tvFaqAnswers;
         private RelativeLayout rlFAQuestions;
         private TextView tvQuestion;
         private ImageView ivAddPluse;

        /**
         * Finds the row views once and sets the collapsed look; the click handler then works only
         * on these references.
         */
        public MyviewHolder (View itemView, final OnItemClickListener listener) {
            super(itemView);
            tvFaqAnswers = itemView.findViewById(R.id.tvFaqAnswers);
             tvQuestion = itemView.findViewById(R.id.tvQuestion);
             ivAddPluse = itemView.findViewById(R.id.ivAddPlus);


            tvFaqAnswers.setVisibility(View.GONE);
            ivAddPluse.setImageResource(R.drawable.add_icon);
            rlFAQuestions = itemView.findViewById(R.id.rlFAQuestions);

            rlFAQuestions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {

                    // Any state other than VISIBLE, INVISIBLE included, counts as collapsed, so a
                    // tap opens such a row.
                    if (tvFaqAnswers.getVisibility() != View.VISIBLE){
                        tvFaqAnswers.setVisibility(View.VISIBLE);
                        ivAddPluse.setImageResource(R.drawable.line_icon);
                    }else {
                        tvFaqAnswers.setVisibility(View.GONE);
                        ivAddPluse.setImageResource(R.drawable.add_icon);
                    }
                }

            });

        }
    }

}

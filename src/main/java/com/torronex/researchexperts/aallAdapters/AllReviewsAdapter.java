/*
 * Lists reviews from an ArrayList of ViewAllReviewsModel, inflating all_review_adapter_layout for
 * each row. Each row shows the reviewer's display name, message, date text and star rating. The
 * list reference passed to the constructor is stored, read by position in onBindViewHolder and
 * sized in getItemCount. A listener can be registered, and each new holder receives it when it is
 * created.
 */
package com.torronex.researchexperts.aallAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.ViewAllReviewsModel;

import java.util.ArrayList;

public class AllReviewsAdapter extends RecyclerView.Adapter<AllReviewsAdapter.MyviewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private View view;
    int Value = 0;
    ArrayList<ViewAllReviewsModel> reviewsList = new ArrayList<>();
    String type = "";
    private AllReviewsAdapter.OnItemClickListener mListener;
    private boolean answers = true;

    public AllReviewsAdapter(Context context,
                             ArrayList reviewsList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.reviewsList = reviewsList;
    }

    @Override
    public AllReviewsAdapter.MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = layoutInflater.inflate(R.layout.all_review_adapter_layout, parent, false);
        // The listener is passed as it stands when the holder is built, so registering one after
        // rows already exist reaches only holders created later.
        return new AllReviewsAdapter.MyviewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(final AllReviewsAdapter.MyviewHolder holder, final int position) {
        // Name and message go through HelperFunctions.upperCaseLetter, while the datetime string
        // is shown exactly as the model holds it, with no date formatting.
        holder.tvUserName.setText(HelperFunctions.upperCaseLetter(reviewsList.get(position).getDisplay_name()));
        holder.tvUserReviewMessage.setText(HelperFunctions.upperCaseLetter(reviewsList.get(position).getMessage()));
        holder.tvReviewData.setText(reviewsList.get(position).getDatetime());
        // The rating string must parse as a float. For example, "4.5" sets four and a half, shown
        // within the bar's step size. A null rating throws NullPointerException and non-numeric
        // text throws NumberFormatException, so the bind fails for that row.
        holder.rbUserRating.setRating(Float.parseFloat(reviewsList.get(position).getRating()));

    }

    @Override
    public int getItemCount() {
        return reviewsList.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        private TextView tvResearchTitle,tvUserReviewMessage,
                tvReviewTime,tvReviewData,tvUserName;
        private RatingBar rbUserRating;
        public MyviewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.tvResearchTitle = itemView.findViewById(R.id.tvResearchTitle);
            this.tvUserReviewMessage = itemView.findViewById(R.id.tvUserReviewMessage);
            this.tvReviewTime = itemView.findViewById(R.id.tvReviewTime);
            this.tvReviewData = itemView.findViewById(R.id.tvReviewData);
            this.tvUserName = itemView.findViewById(R.id.tvUserName);
            this.rbUserRating = itemView.findViewById(R.id.rbUserRating);

        }
    }

    /**
     * Callback that takes a position and a View, kept as mListener and handed to each holder's
     * constructor.
     */
    public interface OnItemClickListener {
        void setVisiablity(int pos, View visibility);
    }

    public void setOnItemClickListener(AllReviewsAdapter.OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }
}

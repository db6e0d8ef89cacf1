/*
 * Shows a chat-style list of comments from a Realm result set, with one chat_layout row per
 * comment, and puts each message on one of two sides depending on its user type. The constructor
 * reads the current user's id and name from stored preferences and keeps the mode the screen came
 * from. In "administrator" mode a long press reveals the row's check box. Ticking or unticking
 * that box reports the comment's id to the InterFaceDeleteCommet callback, which the host
 * registers through setOnItemClickListener.
 */
package com.torronex.researchexperts.aallAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.omakhelpers.DateHelpers;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallModelsRealm.ModelCommentsList;

import io.realm.RealmResults;

public class AdapterCommentsList extends RecyclerView.Adapter<AdapterCommentsList.MyviewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private View view;
    PreferenceFile preferenceFile = new PreferenceFile();
    /**
     * Rows come straight from this result set by index, so adapter position n binds the n-th
     * comment, and the selection callbacks send the id of the comment at that same index.
     */
    private RealmResults<ModelCommentsList> commentsList = null;
    private InterFaceDeleteCommet interFaceDeleteCommets;
    /**
     * Set from the constructor's comeFrom argument and compared with "administrator" on every
     * bind; any other value leaves rows without the long-press handler, so their check box stays
     * hidden.
     */
    private String UserComeFrom = "";
    private String projectUserId;
    private String projectUserName;

    public AdapterCommentsList(Context context,
                               RealmResults commentsList,
                               String comeFrom) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.commentsList = commentsList;
        this.projectUserId = preferenceFile.getPreferenceData(context, "USER_ID");
        this.projectUserName = preferenceFile.getPreferenceData(context, "USER_NAME");
        this.UserComeFrom = comeFrom;
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = layoutInflater.inflate(R.layout.chat_layout, parent, false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyviewHolder myviewHolder, final int position) {
        ModelCommentsList modelCommentsList = commentsList.get(position);
        String getDatetime = modelCommentsList.getDatetime();
        // The pattern gives an unpadded day, a short month name, a comma, a four-digit year and
        // 24-hour time; the same formatted text appears on whichever side the row uses.
        String dateFormat = "d MMM, yyyy HH:mm";
        String convertedDatetime = DateHelpers.getFormattedDate(getDatetime,dateFormat);
        AppToolbarHelpers.utcToLocalTime(convertedDatetime);
        // Only the "administrator" mode attaches the long-press handler. Each bind starts with the
        // select box unchecked and hidden, as the layout gives it, so a reused row shows no choice.
        myviewHolder.cbSelect.setChecked(false);
        myviewHolder.cbSelect.setVisibility(View.GONE);
        if (UserComeFrom.equals("administrator")) {
            myviewHolder.cvAllComments.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    myviewHolder.cbSelect.setVisibility(View.VISIBLE);
                    // Returning false leaves the long press unconsumed, so the card's normal
                    // long-click handling still runs after the box is shown.
                    return false;
                }
            });
        }
        // The handler keeps this bind's position and reads the comment id from commentsList at
        // click time. Checking the box sends position and id to setSelectedItems. Unchecking sends
        // only the id to setUnSelectedItems and hides the box again, so the row looks unselected
        // until the next long press.
        myviewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myviewHolder.cbSelect.isChecked()) {
                    interFaceDeleteCommets.setSelectedItems(position, String.valueOf(commentsList.get(position).getId()));
                } else {
                    interFaceDeleteCommets.setUnSelectedItems(String.valueOf(commentsList.get(position).getId()));
                    myviewHolder.cbSelect.setVisibility(View.GONE);
                }
            }
        });

        // Comments whose user type is "subscriber" fill the "your" block, and every other type
        // fills the other-side block. Each branch sets both visibilities because a recycled holder
        // may still show the block a previous comment used. Message and user name pass through
        // HelperFunctions.upperCaseLetter before display.
        if (modelCommentsList.getUser_type().equals("subscriber")) {
            myviewHolder.rlYourCommentsLayout.setVisibility(View.VISIBLE);
            myviewHolder.rlOtherSideMessageLayout.setVisibility(View.GONE);
            myviewHolder.tvYourMessageBody.setText(HelperFunctions.upperCaseLetter(commentsList.get(position).getMessage()));
            myviewHolder.tvYourCommentsTime.setText(convertedDatetime);
            myviewHolder.tvYourName.setText(HelperFunctions.upperCaseLetter(commentsList.get(position).getUser_name()));
        } else {
            myviewHolder.rlOtherSideMessageLayout.setVisibility(View.VISIBLE);
            myviewHolder.rlYourCommentsLayout.setVisibility(View.GONE);
            myviewHolder.tvOtherSideMessageBody.setText(HelperFunctions.upperCaseLetter(commentsList.get(position).getMessage()));
            myviewHolder.tvOtherSideTime.setText(convertedDatetime);
            myviewHolder.tvOtherSideUserName.setText(HelperFunctions.upperCaseLetter(commentsList.get(position).getUser_name()));
        }


    }

    @Override
    public int getItemCount() {
        return commentsList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets text and
     * visibility instead of searching the view tree.
     */
    public class MyviewHolder extends RecyclerView.ViewHolder {
        private TextView tvOtherSideUserName, tvOtherSideMessageBody, tvOtherSideTime;
        private TextView tvYourCommentsTime, tvYourMessageBody, tvYourName;
        private CheckBox cbSelect;
        private CardView cvAllComments;
        private RelativeLayout rlOtherSideMessageLayout, rlYourCommentsLayout;

        public MyviewHolder(View itemView) {
            super(itemView);
            this.tvOtherSideMessageBody = itemView.findViewById(R.id.tvOtherSideMessageBody);
            this.tvOtherSideTime = itemView.findViewById(R.id.tvOtherSideTime);
            this.tvOtherSideUserName = itemView.findViewById(R.id.tvOtherSideUserName);
            this.tvYourCommentsTime = itemView.findViewById(R.id.tvYourCommentsTime);
            this.cvAllComments = itemView.findViewById(R.id.cvAllComments);
            this.cbSelect = itemView.findViewById(R.id.cbSelect);
            this.tvYourMessageBody = itemView.findViewById(R.id.tvYourMessageBody);
            this.tvYourName = itemView.findViewById(R.id.tvYourName);
            this.rlOtherSideMessageLayout = itemView.findViewById(R.id.rlOtherSideMessageLayout);
            this.rlYourCommentsLayout = itemView.findViewById(R.id.rlYourCommentsLayout);
        }
    }

    /**
     * Selection callback: a tick delivers the adapter position and the id as a string, while an
     * untick delivers only the id, so the receiver has to match removals by id rather than by
     * position.
     */
    public interface InterFaceDeleteCommet {
        void setSelectedItems(int pos, String id);

        void setUnSelectedItems(String id);
    }


    /**
     * The check box click handler calls this callback directly, so it must be registered before
     * the first box can be clicked.
     */
    public void setOnItemClickListener(InterFaceDeleteCommet interFaceDeleteCommet) {
        this.interFaceDeleteCommets = interFaceDeleteCommet;
    }
}

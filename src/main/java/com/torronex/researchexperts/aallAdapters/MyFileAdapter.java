/*
 * Lists a user's project files as adapter_user_all_projects rows. Each row shows the project id, a
 * formatted date, an upper-cased status title and the chosen service. Tapping a row's detail area
 * opens UserSingleProject for that entry and passes its project id and record id as string extras.
 * The list is read by position both while binding and when the tap happens.
 */
package com.torronex.researchexperts.aallAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torronex.omakhelpers.DateHelpers;
import com.torronex.omakhelpers.StringUtils;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.torronex.researchexperts.aallModels.userProjectModels.UserFile;

import java.util.List;

public class MyFileAdapter extends RecyclerView.Adapter<MyFileAdapter.MyviewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private View view;
    private List<UserFile> myFilesModelClassesList = null;

    public MyFileAdapter(Context context, List<UserFile> myFilesModelClassesList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.myFilesModelClassesList = myFilesModelClassesList;
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = layoutInflater.inflate(R.layout.adapter_user_all_projects, parent, false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, final int position) {
        holder.tvOrderID.setText(myFilesModelClassesList.get(position).getProjectId());
        String getDatetime = myFilesModelClassesList.get(position).getDatetime();
        // The pattern gives an unpadded day, a short month name, a comma, a four-digit year and
        // 24-hour time, and DateHelpers.getFormattedDate applies it to the stored datetime.
        String dateFormat = "d MMM, yyyy HH:mm";
        String convertedDatetime = DateHelpers.getFormattedDate(getDatetime,dateFormat);

        holder.tvDatetime.setText(convertedDatetime);
        // StringUtils turns the raw status label into a title before upper-casing. If that title
        // came back null, toUpperCase would throw during the bind.
        holder.tvOrderStatusAdmin.setText(StringUtils.getTitleFromLabel(myFilesModelClassesList.get(position).getStatus()).toUpperCase());
        holder.tvProjectStatuses.setText(myFilesModelClassesList.get(position).getServiceChosen());
        // A new click handler is set on every bind, replacing the one a recycled holder carried,
        // so each tap always uses this bind's position.
        holder.llFileDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, UserSingleProject.class);
                // The "project_id" and "post_id" keys are how the opened screen finds the entry;
                // the record id is converted with toString, so a null id throws when the row is
                // tapped.
                i.putExtra("project_id", myFilesModelClassesList.get(position).getProjectId());
                i.putExtra("post_id", myFilesModelClassesList.get(position).getId().toString());
                context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myFilesModelClassesList.size();
    }

    /**
     * Holds the row's detail layout and four text views, found once at creation; tvFileCount is
     * declared here but never looked up.
     */
    public class MyviewHolder extends RecyclerView.ViewHolder {
        private TextView tvFileCount, tvOrderID, tvDatetime, tvOrderStatusAdmin, tvProjectStatuses;
        private LinearLayout llFileDetail;

        public MyviewHolder(View itemView) {
            super(itemView);
            this.llFileDetail = itemView.findViewById(R.id.llFileDetail);
            this.tvOrderID = itemView.findViewById(R.id.tvOrderID);
            this.tvDatetime = itemView.findViewById(R.id.tvDatetime);
            this.tvOrderStatusAdmin = itemView.findViewById(R.id.tvOrderStatusAdmin);
            this.tvProjectStatuses = itemView.findViewById(R.id.tvProjectStatuses);
        }
    }
}

/*
 * Shows a user's projects from a list of UserFile, one row each with the project id, a formatted
 * time, an upper-cased status title and the chosen service. Tapping a row opens UserSingleProject
 * with that project's ids. The list is held by reference and read on every bind and count.
 */
package com.torronex.researchexperts.aallAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.omakhelpers.DateHelpers;
import com.torronex.omakhelpers.StringUtils;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.torronex.researchexperts.aallModels.userProjectModels.UserFile;

import java.util.List;

public class MyProjectsAdapter extends RecyclerView.Adapter<MyProjectsAdapter.MyviewHolder> {
    private List<UserFile> myFilesModelClassesList=null;
    private final Context context;
    private final LayoutInflater layoutInflater;
    private View view;

    /**
     * The list is stored as given; a null list makes getItemCount throw.
     */
    public MyProjectsAdapter(Context context, List<UserFile> myFilesModelClassesList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.myFilesModelClassesList = myFilesModelClassesList;
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = layoutInflater.inflate(R.layout.adapter_user_all_projects, parent, false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        holder.tvOrderID.setText(myFilesModelClassesList.get(position).getProjectId());
        // Reformats the raw datetime into day, short month name, year and 24-hour time, following
        // the pattern d MMM, yyyy HH:mm.
        String mDate = DateHelpers.getFormattedDate(myFilesModelClassesList.get(position).getDatetime(),"d MMM, yyyy HH:mm");
        holder.tvDatetime.setText(mDate);
        // StringUtils turns the status label into a title, which is then upper-cased for display.
        holder.tvOrderStatusAdmin.setText(StringUtils.getTitleFromLabel(myFilesModelClassesList.get(position).getStatus()).toUpperCase());
        holder.tvProjectStatuses.setText(myFilesModelClassesList.get(position).getServiceChosen());

        // A new listener is set on each bind; it reads the list at the position captured now, so
        // it opens the item bound at that time.
        holder.llFileDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent singleProject = new Intent(context, UserSingleProject.class);
                singleProject.putExtra("project_id", myFilesModelClassesList.get(position).getProjectId());
                // The id is converted with toString, so post_id travels as a String extra while
                // project_id is passed as getProjectId returns it.
                singleProject.putExtra("post_id", myFilesModelClassesList.get(position).getId().toString());
               context.startActivity(singleProject);
            }
        });

    }

    @Override
    public int getItemCount() {
        return  myFilesModelClassesList.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llFileDetail;
        private TextView tvFileCount;
        private final TextView tvOrderID;
        private final TextView tvDatetime;
        private final TextView tvOrderStatusAdmin;
        private final TextView tvProjectStatuses;

        /**
         * Looks up the row views once so that binds only set their text.
         */
        public MyviewHolder(@NonNull View view){
            super(view);
            llFileDetail=view.findViewById(R.id.llFileDetail);
            tvOrderID = view.findViewById(R.id.tvOrderID);
            tvDatetime = view.findViewById(R.id.tvDatetime);
            tvOrderStatusAdmin = view.findViewById(R.id.tvOrderStatusAdmin);
            tvProjectStatuses = view.findViewById(R.id.tvProjectStatuses);
        }
    }
}

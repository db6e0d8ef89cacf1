/*
 * Turns a list of ProjectFileModel items into rows that show each file's name and a "Download
 * <report name>" label. A row's download card is shown only when the item's is_accessible flag is
 * true. Tapping the card passes that item's URL and file name to the DownloadCallback given at
 * construction, and does nothing when that callback is null. downloadFile is a separate public
 * helper that queues a URL with the system DownloadManager. The list is kept by reference, so
 * binding and getItemCount read whatever it holds at the time.
 */
package com.torronex.researchexperts.aallAdapters;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectFileModel;

import java.util.List;

public class SingleProjectsAllFilesAdapter extends RecyclerView.Adapter<SingleProjectsAllFilesAdapter.MyviewHolder> {

    private List<ProjectFileModel> allFilesData = null;
    private final LayoutInflater layoutInflater;
    private View view;
    private final Context context;
    private final String serviceChosen;
    private final DownloadCallback downloadCallback;
    private final String status;


    public interface DownloadCallback {
        void onDownloadRequested(String url, String fileName);
    }

    /**
     * context is kept both for the LayoutInflater and for reaching the download service in
     * downloadFile; downloadCallback may be null, in which case taps on the download card are
     * ignored.
     */
    public SingleProjectsAllFilesAdapter(Context context, List<ProjectFileModel> allFilesData, String serviceChosen, String status, DownloadCallback downloadCallback) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.allFilesData = allFilesData;
        this.serviceChosen = serviceChosen;
        this.status = status;
        this.downloadCallback = downloadCallback;
    }


    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = layoutInflater.inflate(R.layout.adapter_single_project_all_file, parent, false);
        return new MyviewHolder(view);
    }

    /**
     * Builds a request that may use Wi-Fi or mobile data, shows a notification while downloading
     * and after completion, and saves under fileName in the public Downloads directory; the system
     * performs the transfer after enqueue returns.
     */
    public void downloadFile(String url, String fileName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE); // Allow download over Wi-Fi or mobile data
        request.setTitle("Download");
        request.setDescription("Downloading file...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // Hand the request to the system DownloadManager
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }


    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {

        holder.tvFilesName.setText(allFilesData.get(position).getFileName());
        // The second line is "Download " followed by the report name, so a report name "Final
        // Report" shows as "Download Final Report".
        holder.tvFilesType.setText("Download " + allFilesData.get(position).getReportName());

        holder.mcvDownloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (downloadCallback != null) {
                    String url = allFilesData.get(position).getUrl();
                    String fileName = allFilesData.get(position).getFileName();
                    downloadCallback.onDownloadRequested(url, fileName);
                }
            }
        });

        // Visibility is set on every bind because rows are recycled: without it, a row reused from
        // an accessible item would keep its visible card when showing an inaccessible one.
        holder.mcvDownloadFile.setVisibility(allFilesData.get(position).getIs_accessible() ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getItemCount() {
        return allFilesData.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {

        private final TextView tvFilesName, tvFilesType;
        private final MaterialCardView mcvDownloadFile;
        private final LinearLayout llDownloadFiles;


        public MyviewHolder(@NonNull View itemView) {
            super(itemView);

            tvFilesName = itemView.findViewById(R.id.tvFilesName);
            tvFilesType = itemView.findViewById(R.id.tvFilesType);
            mcvDownloadFile = itemView.findViewById(R.id.mcvDownloadFile);
            llDownloadFiles = itemView.findViewById(R.id.llDownloadFiles);
        }
    }
}

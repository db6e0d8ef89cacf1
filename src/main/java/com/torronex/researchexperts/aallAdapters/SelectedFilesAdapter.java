/*
 * Lists the multipart file parts chosen for upload, showing a name parsed from each part's headers
 * next to a delete icon. A tap on the icon only reports the name, view and position to the
 * registered deleteFilesInterface; the adapter itself neither removes the part nor refreshes.
 */
package com.torronex.researchexperts.aallAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.R;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class SelectedFilesAdapter extends RecyclerView.Adapter<SelectedFilesAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private View view;
    ArrayList<MultipartBody.Part>multiPartList=new ArrayList<>();

    /**
     * Keeps the caller's list by reference in place of the empty default, so counts and binds read
     * whatever that list holds at the time.
     */
    public SelectedFilesAdapter(Context context, ArrayList multiPartList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.multiPartList = multiPartList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = layoutInflater.inflate(R.layout.activity_selected_files,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Cuts the name from the headers text: the third piece after splitting on semicolons, then
        // the text between the first and second equals signs, then everything before the first
        // slash. For form-data; name="f"; filename="x.pdf" this yields "x.pdf" with its quotes.
        // Fewer than three pieces, or no equals sign in the third, throws.
        String fileName=String.valueOf(multiPartList.get(position).headers().toString().split(";")[2].split("=", 0)[1].split("/")[0]);
        holder.tvSelectedFileName.setText(fileName);
        holder.ivdeleteFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback must be registered through setOnDeleteFileListener before a tap, and
                // position is the one captured at bind time.
                deleteFilesInterface.deleteFile(fileName,view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return multiPartList.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSelectedFileName;
        private ImageView ivdeleteFile;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvSelectedFileName=view.findViewById(R.id.tvSelectedFileName);
            ivdeleteFile=view.findViewById(R.id.ivdeleteFile);

        }
    }
    /**
     * Null until setOnDeleteFileListener is called.
     */
    deleteFilesInterface deleteFilesInterface;
    public interface deleteFilesInterface {
        void deleteFile(String fileName, View view, int position);
    }

    /**
     * Registers the callback that the delete icon calls; nothing is deleted here.
     */
    public void setOnDeleteFileListener(deleteFilesInterface deleteFilesInterface) {
        this.deleteFilesInterface = deleteFilesInterface;
    }
}

/*
 * Shows one of two fee tables, chosen by a type string fixed at construction: removal selects the
 * plagiarism removal rows and their layout, and any other value selects the check fee chart. The
 * constructor, view creation, binding, counting and holder lookups all branch on the same string,
 * so only the matching list is ever read and the other stays null.
 */
package com.torronex.researchexperts.aallAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.PlagiarismCheckModel;
import com.torronex.researchexperts.aallModels.PlagiarismRemovalModel;

import java.util.List;

public class PlagiarismAdpter extends RecyclerView.Adapter<PlagiarismAdpter.MyviewHolder>{
    private Context context;
    private LayoutInflater layoutInflater;
    private View view;
    private String adatperType="";
    List<PlagiarismRemovalModel>plagiarismRemovalList;
    List<PlagiarismCheckModel>plagiarismChecksList;

    /**
     * The raw List is assigned without a type check, so the caller must pass
     * PlagiarismRemovalModel items for removal and PlagiarismCheckModel items otherwise; a
     * mismatch fails only when a row is bound.
     */
    public PlagiarismAdpter(Context context, String adatperType,List list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.adatperType = adatperType;
        if (adatperType.equals("removal")){
            plagiarismRemovalList = list;
        }else {
            plagiarismChecksList = list;
        }

    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (adatperType.equals("removal")) {
            view = layoutInflater.inflate(R.layout.adapter_layout_plag_removal_fee, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.fee_chart, parent, false);
        }
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        if (adatperType.equals("removal")) {
            // A percent sign is appended to the plagiarism value, so 40 shows as 40%.
            holder.tvCurrentIndex.setText(plagiarismRemovalList.get(position).getPlagvalue()+"%");
            holder.tvCurrentReduced.setText(plagiarismRemovalList.get(position).getReduced_under());
            holder.tvOrignalPrice.setText(plagiarismRemovalList.get(position).getPrice());
            holder.tvDiscountedPrice.setText(plagiarismRemovalList.get(position).getDiscounted());
            holder.tvForeignPrice.setText(plagiarismRemovalList.get(position).getForeign_price());
        } else {
            holder.tvPagesSize.setText(plagiarismChecksList.get(position).getPages());
            holder.tvINR.setText(plagiarismChecksList.get(position).getInr());
            holder.tvUSD.setText(plagiarismChecksList.get(position).getUsd());
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list that belongs to the current type.
        int itemCount = 0;
        if (adatperType.equals("removal")){
            itemCount=plagiarismRemovalList.size();
        }else {
            itemCount=plagiarismChecksList.size();
        }
        return itemCount;
    }

    /**
     * The inner holder reads the adapter's type and looks up only the views its layout has; fields
     * for the other layout stay null.
     */
    public class MyviewHolder extends  RecyclerView.ViewHolder {
        TextView tvForeignPrice, tvDiscountedPrice, tvOrignalPrice, tvCurrentReduced, tvCurrentIndex,tvPagesSize,tvINR,tvUSD;
        public MyviewHolder(@NonNull View view) {
            super(view);
            if (adatperType.equals("removal")){
                tvForeignPrice=view.findViewById(R.id.tvForeignPrice);
                tvDiscountedPrice=view.findViewById(R.id.tvDiscountedPrice);
                tvOrignalPrice=view.findViewById(R.id.tvOrignalPrice);
                tvCurrentReduced=view.findViewById(R.id.tvCurrentReduced);
                tvCurrentIndex=view.findViewById(R.id.tvCurrentIndex);
            }else {
                tvPagesSize=view.findViewById(R.id.tvPagesSize);
                tvINR=view.findViewById(R.id.tvINR);
                tvUSD=view.findViewById(R.id.tvUSD);
            }

        }
    }
}

package com.torronex.researchexperts.aallHelpers.autoLocation;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * Suggestions come from PlaceAPI, not from the ArrayAdapter's own item list, so getCount and
 * getItem read resultList.
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {


    Context mContext;
    int mResource;
    PlaceAPI mPlaceAPI = new PlaceAPI();
    ArrayList<String> resultList;

    /**
     * Constructor
     *
     * @param context  Context
     * @param resource Layout resource
     */
    public PlacesAutoCompleteAdapter(Context context, int resource) {
        super(context, resource);
        mContext = context;
        mResource = resource;
    }


    public int getCount() {
        return resultList.size();
    }

    public String getItem(int position) {
        return resultList.get(position);
    }


    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Android runs performFiltering on a worker thread, so the blocking lookup is
                // allowed here. A null constraint returns empty results with count 0.
                if (constraint != null) {
                    // Retrieve the autocomplete results.
                    ArrayList<String> places = mPlaceAPI.autocomplete(constraint.toString());
                    // Assign the data to the FilterResults
                    filterResults.values = places;
                    filterResults.count = places.size();
                }
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list that getCount and getItem read is replaced here, on the main thread that
                // reads it, not on the filtering thread.
                if (results.values != null) {
                    resultList = (ArrayList<String>) results.values;
                }
                // An empty or missing result invalidates the data set instead of reporting a
                // change.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();

                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }


}

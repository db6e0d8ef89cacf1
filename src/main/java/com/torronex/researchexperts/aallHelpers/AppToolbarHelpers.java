/*
 * Wires up the toolbar views shared by screens. getCommonToolBarIds finds them in the given
 * activity's layout, stores them in static fields, sets the title text, and makes the back control
 * visible so that it calls the activity's onBackPressed. Because the fields are static, they point
 * at whichever activity called getCommonToolBarIds last, and setTvTitles relies on that call
 * having happened first. utcToLocalTime is independent and only converts timestamp strings.
 */
package com.torronex.researchexperts.aallHelpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torronex.researchexperts.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AppToolbarHelpers {

    static TextView tvTitles, tvUpdateData;
    static LinearLayout llBackIcon, llMenu;
    static ImageView ivDelete, ivRefreshData, ivUploadFiles, ivHomeIcon, ivSearchIcon, ivContactSupport, ivEditAction;

    /**
     * App.getActivity resolves the Activity from context, and each findViewById expects that
     * activity's content view to already contain these toolbar ids.
     */
    public static void getCommonToolBarIds(Context context, String activityHeading) {
        final Activity act = App.getActivity(context);
        llBackIcon = act.findViewById(R.id.llBackIcon);
        tvTitles = act.findViewById(R.id.tvTitles);
        ivDelete = act.findViewById(R.id.ivDelete);
        ivRefreshData = act.findViewById(R.id.ivRefreshData);
        ivUploadFiles = act.findViewById(R.id.ivUploadFiles);
        ivHomeIcon = act.findViewById(R.id.ivHomeIcon);
        ivSearchIcon = act.findViewById(R.id.ivSearchIcon);
        ivContactSupport = act.findViewById(R.id.ivContactSupport);
        ivEditAction = act.findViewById(R.id.ivEditAction);

        llMenu = act.findViewById(R.id.llMenu);
        tvUpdateData = act.findViewById(R.id.tvUpdateData);


        tvTitles.setText(activityHeading);

        llBackIcon.setVisibility(View.VISIBLE);

        tvUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ivEditAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ivHomeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ivRefreshData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        llBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                act.onBackPressed();
            }
        });

    }


    /**
     * Parses with the zone set to UTC, then switches the same formatter to the device zone before
     * formatting, so the pattern stays the same and only the clock shifts: 10:00:00 AM UTC becomes
     * 03:30:00 PM on a device at UTC+05:30. Returns null if the string does not match the pattern.
     */
    public static String utcToLocalTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(time);
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public void setTvTitles(String activityHeading) {
        tvTitles.setText(activityHeading);
    }
}

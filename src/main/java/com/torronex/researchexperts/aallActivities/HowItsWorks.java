/*
 * Shows the static "How It Works" layout under the shared toolbar, which AppToolbarHelpers sets up
 * with that title.
 */
package com.torronex.researchexperts.aallActivities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;

public class HowItsWorks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_its_works);
        AppToolbarHelpers.getCommonToolBarIds(this,"How It Works");
    }
}

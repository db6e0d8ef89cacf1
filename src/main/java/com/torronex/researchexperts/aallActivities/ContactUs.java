/*
 * Shows the contact screen with a WhatsApp button that opens a chat with the helpline number,
 * prefilled with a greeting that includes the stored user name. It also has a handler that opens
 * the FAQ screen.
 */
package com.torronex.researchexperts.aallActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torronex.omakhelpers.openIntentUtil;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.databinding.ActivityContactUsBinding;

public class ContactUs extends AppCompatActivity implements View.OnClickListener {
    ActivityContactUsBinding binding;
    private PreferenceFile preferenceFile;
    private static String FACEBOOK_URL = "https://www.facebook.com/examplepage";
    private static String FACEBOOK_PAGE_ID = "examplepage/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        preferenceFile = new PreferenceFile();

        // Sets up the shared toolbar with the fixed title "Contact Us".
        AppToolbarHelpers.getCommonToolBarIds(this, "Contact Us");
        // The support icon in the toolbar is hidden unless this screen turns it on.
        binding.contactUsToolBar.ivContactSupport.setVisibility(View.VISIBLE);

        // Only the WhatsApp button is routed through onClick below.
        binding.btnWhatsapp.setOnClickListener(this);
    }

    /**
     * Takes a View so it matches the click-handler signature; it starts the FAQ screen on top of
     * this one.
     */
    public void openContactUsIntent(View view) {
        Intent intent = new Intent(this, FAQ.class);
        startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnWhatsapp:
                // If no name is stored and this returns null, string concatenation puts the text
                // "null" into the greeting.
                String name = preferenceFile.getUserName(getApplicationContext());
                String message = "Hello Support Team, \n\nMyself " + name + ", need to talk.\n\n";
                // The application context is passed rather than the activity.
                openIntentUtil.openWhatsappWithText(getApplicationContext(), ReRealmHelpers.Helpline_Number, message);
                break;
            default:
                break;
        }
    }
}

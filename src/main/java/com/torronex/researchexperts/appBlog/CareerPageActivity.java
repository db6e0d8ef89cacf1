package com.torronex.researchexperts.appBlog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;

/**
 * Shows the career page in a WebView. When a page finishes loading, it fills the form with the
 * saved user details and submits it.
 */
public class CareerPageActivity extends AppCompatActivity {
    PreferenceFile preferenceFile;
    ProgressDialog dialog;
    // Set once the career form has been filled and submitted, so later page loads do not send it again.
    boolean formSubmitted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_page);

        preferenceFile = new PreferenceFile();

        AppToolbarHelpers.getCommonToolBarIds(this,getString(R.string.blog));

        wvResearchExpertsCareerPage = findViewById(R.id.wvResearchExpertsCareerPage);
        wvResearchExpertsCareerPage.setWebViewClient(new MyBrowser());
        dialog = new ProgressDialog(this);

        // The user can cancel the dialog with back. Otherwise it closes only when a page finishes
        // loading or a link is followed.
        dialog.setCancelable(true);
        dialog.setMessage(getString(R.string.please_wait_message));
        dialog.show();
        wvResearchExpertsCareerPage.getSettings().setJavaScriptEnabled(true);
        wvResearchExpertsCareerPage.setWebViewClient(new WebViewClientImpl(this));

        wvResearchExpertsCareerPage.getSettings().setLoadsImagesAutomatically(true);
        wvResearchExpertsCareerPage.getSettings().setAppCachePath(getCacheDir().getPath());
        wvResearchExpertsCareerPage.getSettings().setDomStorageEnabled(true);
        wvResearchExpertsCareerPage.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wvResearchExpertsCareerPage.getSettings().setJavaScriptEnabled(true);
        wvResearchExpertsCareerPage.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        wvResearchExpertsCareerPage.loadUrl("https://www.site.example/career/");
        /**
         *
         * To handle hide html elements in the webpage.
         */

        wvResearchExpertsCareerPage.setWebViewClient(new WebViewClient() {
            // This runs after every page that finishes loading in this view. Each time it hides
            // the elements; the form is filled and submitted after the first page only.
            public void onPageFinished (WebView view, String url) {
                // Each lookup takes element [0]. If a class is absent, the script throws at that
                // step, and the elements after it stay visible.
                wvResearchExpertsCareerPage.loadUrl ("javascript:(function() { var head = document.getElementsByClassName('navbar')[0].style.display='none'; var footer = document.getElementsByClassName('site-footer')[0].style.display='none'; var endfooter = document.getElementsByClassName('td-footer-wrapper')[0].style.display='none'; var sidebar = document.getElementsByClassName('sidebar')[0].style.display='none'; var headermenu = document.getElementsByClassName('header')[0].style.display='none'; var headericon = document.getElementsByClassName('edn-top-up-arrow')[0].style.display='none'; })()");
                // Writes the WebView's in-memory cookies to persistent storage.
                CookieSyncManager.getInstance().sync();

                // Values are escaped because they are placed inside single-quoted JavaScript
                // literals. A missing preference gives an empty field.
                String country = escapeJs(preferenceFile.getPreferenceData(CareerPageActivity.this,"USER_Country_NAME"));

                String mobile = escapeJs(preferenceFile.getPreferenceData(CareerPageActivity.this,"USER_MOBILE"));

                String userName = escapeJs(preferenceFile.getPreferenceData(CareerPageActivity.this,"USER_NAME"));
                String userEmail = escapeJs(preferenceFile.getPreferenceData(CareerPageActivity.this,"USER_EMAIL"));

                // Fill the career form with the stored user details and submit it, once.
                if (!formSubmitted) {
                    formSubmitted = true;
                    wvResearchExpertsCareerPage.loadUrl ("javascript:  document.getElementById('city').value = '"+country+"'; document.getElementById('number').value = '"+mobile+"'; document.getElementById('name').value = '"+userName+"'; document.getElementById('email').value = '"+userEmail+"';var z = document.getElementById('submitbutton').click();");
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Escapes a value for use inside a single-quoted JavaScript string literal.
     */
    private static String escapeJs(String value) {
        // A missing value is written as an empty string, not as the text "null".
        if (value == null) {
            return "";
        }
        // Backslashes must be doubled first, or the ones added for quotes and line breaks would be
        // doubled too. For example, O'Brien becomes O\'Brien.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    /**
     * Loads every followed link inside this WebView and returns true, so no other app opens it. It
     * also closes the progress dialog.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            dialog.dismiss();
            return true;
        }
    }

    private WebView wvResearchExpertsCareerPage;

}

/*
 * Shows a policies page in a WebView under a toolbar with a fixed title, with a progress dialog
 * while it loads. onCreate sets up the view and starts the load; the client set last injects
 * JavaScript after each finished load to hide page elements and then closes the dialog. Back is
 * left to the default activity handling, so it closes the screen rather than stepping through page
 * history.
 */
package com.torronex.researchexperts.appBlog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;

public class ResearchExpertsTermsAndPolicies extends AppCompatActivity {
    ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_experts_term_and_policies);
        /**
         *
         * init the toolbar logic.
         */

        AppToolbarHelpers.getCommonToolBarIds(this,"Example Co Policies");

        /**
         * init the webview component.
         */
        wvResearchExpertsTerm_and_Condition = findViewById(R.id.wvResearchExpertsTerm_and_Condition);
        // Keeps link navigation inside this WebView.
        wvResearchExpertsTerm_and_Condition.setWebViewClient(new MyBrowser());

        dialog = new ProgressDialog(this);
        // Cancelable, so back can close the dialog if loading stalls.
        dialog.setCancelable(true);
        dialog.setMessage(getString(R.string.please_wait_message));
        dialog.show();

        wvResearchExpertsTerm_and_Condition.getSettings().setLoadsImagesAutomatically(true);
        wvResearchExpertsTerm_and_Condition.getSettings().setAppCachePath(getCacheDir().getPath());
        wvResearchExpertsTerm_and_Condition.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Needed for the javascript: URL run in onPageFinished.
        wvResearchExpertsTerm_and_Condition.getSettings().setJavaScriptEnabled(true);
        wvResearchExpertsTerm_and_Condition.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        wvResearchExpertsTerm_and_Condition.loadUrl("https://www.site.example/privacy-policy/");
        /**
         *
         * To handle hide html elements in the webpage.
         */

        wvResearchExpertsTerm_and_Condition.setWebViewClient(new WebViewClient() {
            // Called after each page load completes, so the hide script and the dialog dismissal
            // repeat for every page shown.
            public void onPageFinished (WebView view, String url) {
                // Hides the first element of each listed class; names containing spaces match only
                // elements that carry all of those classes.
                wvResearchExpertsTerm_and_Condition.loadUrl ("javascript:(function() { var head = document.getElementsByClassName('foot-copyright')[0].style.display='none'; var footer = document.getElementsByClassName('edn-notify-bar edn-position-Top')[0].style.display='none'; var slider = document.getElementsByClassName('page-title svg_enable parallax-lite')[0].style.display='none'; var sidebar = document.getElementsByClassName('sidebar')[0].style.display='none'; var headermenu = document.getElementsByClassName('header')[0].style.display='none'; var headericon = document.getElementsByClassName('edn-top-up-arrow')[0].style.display='none'; })()");
                dialog.dismiss();
            }
        });
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the load was handled here; the dialog is closed at
            // this point too.
            view.loadUrl(url);
            dialog.dismiss();
            return true;
        }
    }

    private WebView wvResearchExpertsTerm_and_Condition;

}

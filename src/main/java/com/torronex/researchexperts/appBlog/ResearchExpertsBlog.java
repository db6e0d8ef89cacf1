/*
 * Shows one blog page inside a WebView under the common toolbar, with a progress dialog while it
 * loads. onCreate sets up the view and starts the load; the client set last hides page elements by
 * running JavaScript after each finished load and then closes the dialog. Back presses, whether
 * they arrive through onKeyDown or onBackPressed, step back through the page history and leave the
 * activity only when no history remains.
 */
package com.torronex.researchexperts.appBlog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;

public class ResearchExpertsBlog extends AppCompatActivity {
    ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_experts_blog);
        /**
         *
         * init the toolbar logic.
         */

        AppToolbarHelpers.getCommonToolBarIds(this,getString(R.string.blog));

        /**
         * init the webview component.
         */
        wvResearchExpertsBlog = findViewById(R.id.wvResearchExpertsBlog);
        // MyBrowser keeps tapped links inside this WebView instead of handing them to another app.
        wvResearchExpertsBlog.setWebViewClient(new MyBrowser());

        dialog = new ProgressDialog(this);
        // Cancelable, so the user can close the dialog with back if a load never finishes.
        dialog.setCancelable(true);
        dialog.setMessage(getString(R.string.please_wait_message));
        dialog.show();

        wvResearchExpertsBlog.getSettings().setLoadsImagesAutomatically(true);
        wvResearchExpertsBlog.getSettings().setAppCachePath(getCacheDir().getPath());
        wvResearchExpertsBlog.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript must be on for the javascript: URLs injected in onPageFinished to run.
        wvResearchExpertsBlog.getSettings().setJavaScriptEnabled(true);
        wvResearchExpertsBlog.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        wvResearchExpertsBlog.loadUrl("https://www.site.example/how-to-avoid-plagiarism-blog/");
        /**
         *
         * To handle hide html elements in the webpage.
         */

        wvResearchExpertsBlog.setWebViewClient(new WebViewClient() {
            // Runs after every finished load, including pages opened from links, so the hiding
            // script is applied again on each page.
            public void onPageFinished (WebView view, String url) {
                // Each statement hides the first element with the named class by setting its
                // display to none.
                wvResearchExpertsBlog.loadUrl ("javascript:(function() { var head = document.getElementsByClassName('navbar')[0].style.display='none'; var footer = document.getElementsByClassName('site-footer')[0].style.display='none'; var Help_Button = document.getElementsByClassName('wrapper1')[0].style.display='none'; var endfooter = document.getElementsByClassName('td-footer-wrapper')[0].style.display='none'; var sidebar = document.getElementsByClassName('sppro-showpopup-plag-form')[0].style.display='none'; var headermenu = document.getElementsByClassName('sppro-showpopup')[0].style.display='none'; })()");
                CookieSyncManager.getInstance().sync();
                dialog.dismiss();
            }
        });
    }

    /**
     * control the webview backpress .
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a press of the back key is handled here; returning true consumes it, so the default
        // back handling does not also run.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_BACK)) {

            if (wvResearchExpertsBlog.canGoBack()) {
                wvResearchExpertsBlog.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed(){
        // Same history-first rule for back requests delivered here rather than as a key event.
        if (wvResearchExpertsBlog.canGoBack()) {
            wvResearchExpertsBlog.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            dialog.dismiss();

            return true;
        }

    }

    private WebView wvResearchExpertsBlog;

}

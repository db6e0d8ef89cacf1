/*
 * Shows a WebView with JavaScript enabled that loads the URL from the "URL_TO_LOAD" intent extra,
 * and closes when the toolbar's up arrow is pressed.
 */
package com.torronex.researchexperts.aallActivities;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.torronex.researchexperts.R;

public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.activity_web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String urlToLoad = getIntent().getStringExtra("URL_TO_LOAD");
        webView.loadUrl(urlToLoad);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen started this one, and returning true marks the up
        // event as handled.
        finish();
        return true;
    }
}

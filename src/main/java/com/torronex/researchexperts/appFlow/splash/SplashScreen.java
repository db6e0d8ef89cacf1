package com.torronex.researchexperts.appFlow.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.torronex.researchexperts.BuildConfig;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.DeepLinkProcessor;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;

/**
 * The launcher: shows the logo for SPLASH_TIME, then opens the screen that DeepLinkProcessor picks
 * for this user and the link, if any, that started the app.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = DeepLinkProcessor.decideNextIntent(SplashScreen.this, getIntent().getData(), new PreferenceFile());
                startActivity(intent);
                finish();
            }
        }, BuildConfig.SPLASH_TIME);
    }
}

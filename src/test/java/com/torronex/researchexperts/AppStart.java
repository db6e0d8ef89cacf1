package com.torronex.researchexperts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.torronex.researchexperts.appFlow.splash.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The README's start command: runs the launcher under Robolectric, through the real manifest and
 * resources, with the backend stand-in running, and prints the screen it reaches and its texts.
 * -Dlink=URL starts it from a deep link.
 */
public class AppStart extends AppRunner {

    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("link");
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        System.out.println("Backend stand-in: " + BuildConfig.BASE_URL);
        Activity splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BuildConfig.SPLASH_TIME));
        Activity screen = next(splash);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
    }
}

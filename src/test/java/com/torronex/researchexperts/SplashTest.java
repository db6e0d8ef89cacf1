/*
 * Drives the app start under Robolectric: afterSplash builds SplashScreen with a given intent,
 * advances the main looper by BuildConfig.SPLASH_TIME and returns the screen that follows. The one
 * test opens a link on a first run, clicks through the walkthrough to Login and checks that the
 * link reaches Login as the deepLinkUri extra. It then starts the app a second time to see that
 * the walkthrough is skipped.
 */
package com.torronex.researchexperts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.appFlow.splash.SplashScreen;
import com.torronex.researchexperts.appFlow.splash.ViewPagerWalkThrough;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashTest extends AppRunner {

    private Activity afterSplash(Intent intent) {
        Activity splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // Advancing the main looper by the splash time runs the work posted for that delay before
        // next is asked for the following screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BuildConfig.SPLASH_TIME));
        return next(splash);
    }

    @Test
    public void firstRunWalksThroughToLoginWithTheLink() {
        String link = "https://www.sample-site.example/pay/?id=2003";
        Activity walkThrough = afterSplash(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(ViewPagerWalkThrough.class, walkThrough.getClass());
        Button next = walkThrough.findViewById(R.id.btnNext);
        // Two clicks move past the first pages, and the assertion below expects the button to read
        // "Get started" on the last page, where the third click leaves the walkthrough.
        next.performClick();
        next.performClick();
        assertEquals("Get started", next.getText().toString());
        next.performClick();
        Activity login = next(walkThrough);
        assertEquals(Login.class, login.getClass());
        assertEquals(link, login.getIntent().getStringExtra("deepLinkUri"));
        // the walkthrough shows once: the next start opens Login
        assertEquals(Login.class, afterSplash(new Intent(Intent.ACTION_MAIN)).getClass());
    }
}

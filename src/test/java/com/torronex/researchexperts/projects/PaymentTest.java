/*
 * Covers the payment card of the project screens opened through SingleProjectTest.open(). A failed
 * payment keeps the amount due on the button. A project awaiting its advance opens its payment
 * page in a web view. For a paid project, refreshed data removes the delete option.
 */
package com.torronex.researchexperts.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.WebViewActivity;

import org.junit.Before;
import org.junit.Test;

import wpbackend.BackendServer;

/** P10: paying a project; the billing stand-in always leaves it unpaid. */
public class PaymentTest extends AppRunner {

    @Before
    public void signedIn() {
        signIn("101");
    }

    @Test
    public void unpaidPaymentShowsTheError() {
        Activity a = SingleProjectTest.open("2002");
        a.findViewById(R.id.btnMakePayment).performClick();
        assertEquals("Payment was not completed.", awaitToast());
        // After the failure the pay button still shows the same amount due.
        assertEquals("Pay INR 3115", SingleProjectTest.text(a, R.id.btnMakePayment));
    }

    @Test
    public void advanceAwaitedOpensItsPaymentLink() {
        Activity a = SingleProjectTest.open("2003");
        a.findViewById(R.id.btnMakePayment).performClick();
        Activity web = next(a);
        assertEquals(WebViewActivity.class, web.getClass());
        WebView view = web.findViewById(R.id.activity_web_view);
        // The page loaded is the payment link for this project's post id.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/pay/?id=2003"));
    }

    @Test
    public void aPaidProjectNoLongerOffersDeletion() {
        // the project as the server gave it before it was paid
        JsonObject unpaid = post("projects/get_single", "{\"id\":\"2005\",\"user_id\":\"101\"}");
        // Setting paid_total to "0" in the real reply, then serving that body, makes the screen
        // treat the project as unpaid, so the delete icon shows.
        unpaid.getAsJsonObject("data").addProperty("paid_total", "0");
        BackendServer.answer("projects/get_single", 200, unpaid.toString());
        Activity a = SingleProjectTest.open("2005");
        assertTrue(SingleProjectTest.shown(a, R.id.ivDelete));

        // A null body drops the forced reply, so the refresh reads the project as the backend
        // keeps it, and the delete icon must go.
        BackendServer.answer("projects/get_single", 200, null); // paid now
        a.findViewById(R.id.ivRefreshData).performClick();
        await(() -> !SingleProjectTest.shown(a, R.id.ivDelete));
    }
}

/*
 * Checks the information screens as signed-in user 101: the FAQ list and its Realm cache, How it
 * works, Contact us, the web pages, and the reviews list with its write form. The FAQ tests rest
 * on one rule. FAQ downloads from faq/get and fills the store and the allFAQListUpdated flag,
 * reads the store instead when that flag is already set, and asks the server again on pull to
 * refresh. The reviews test relies on ViewAllReviews reloading when it resumes, so a review sent
 * from WriteReviews shows up once the list comes back.
 */
package com.torronex.researchexperts.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.ContactUs;
import com.torronex.researchexperts.aallActivities.FAQ;
import com.torronex.researchexperts.aallActivities.HowItsWorks;
import com.torronex.researchexperts.aallActivities.ViewAllReviews;
import com.torronex.researchexperts.aallActivities.WebViewActivity;
import com.torronex.researchexperts.aallActivities.WriteReviews;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallModelsRealm.FAQModelClass;
import com.torronex.researchexperts.appBlog.CareerPageActivity;
import com.torronex.researchexperts.appBlog.ResearchExpertsBlog;
import com.torronex.researchexperts.appBlog.ResearchExpertsTermsAndPolicies;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import wpbackend.BackendServer;

/** H4 FAQ, H5 How it works, H6 Contact us, H7 web page, H8 reviews, H9 blog pages. */
public class InfoScreensTest extends AppRunner {

    @Before
    public void signedIn() {
        signIn("101");
    }

    @Test
    public void faqListsTheServersAnswersAndTogglesOne() {
        FAQ faq = launch(FAQ.class);
        // The server's four questions fill the list and are also written to the store, which sets
        // the filled flag.
        RecyclerView list = awaitRows(faq, R.id.rvFaqList, 4);
        ReRealmHelpers store = new ReRealmHelpers(faq);
        assertEquals(4, store.getRealm().where(FAQModelClass.class).findAll().size());
        assertTrue(store.getBooleanFlag(ReRealmHelpers.allFAQListUpdated));

        View row = list.getChildAt(0);
        TextView answer = row.findViewById(R.id.tvFaqAnswers);
        assertEquals("When do I pay?", ((TextView) row.findViewById(R.id.tvQuestion)).getText().toString());
        // Answers start collapsed, and tapping the question row shows the answer.
        assertEquals(View.GONE, answer.getVisibility());
        row.findViewById(R.id.rlFAQuestions).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().startsWith("After we review your document"));
        // with the first row open, one tap opens the second
        TextView second = list.getChildAt(1).findViewById(R.id.tvFaqAnswers);
        list.getChildAt(1).findViewById(R.id.rlFAQuestions).performClick();
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(View.VISIBLE, answer.getVisibility());
        row.findViewById(R.id.rlFAQuestions).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void faqReadsTheStoreOnceFilledAndRefreshesOnPull() throws Exception {
        // The store is seeded with one question and marked as filled before FAQ starts, so the
        // screen should show that single row without asking the server.
        ReRealmHelpers store = new ReRealmHelpers(RuntimeEnvironment.getApplication());
        FAQModelClass old = new FAQModelClass();
        old.setQuestion("Old question?");
        old.setAnswer("Old answer.");
        store.getRealm().executeTransaction(realm -> realm.insert(Collections.singletonList(old)));
        store.setBooleanFlag(ReRealmHelpers.allFAQListUpdated, true);

        FAQ faq = launch(FAQ.class);
        awaitRows(faq, R.id.rvFaqList, 1);
        // Waiting and idling again gives any late server reply time to replace the single row
        // before the count is checked.
        Thread.sleep(300);
        idle();
        assertEquals(1, ((RecyclerView) faq.findViewById(R.id.rvFaqList)).getAdapter().getItemCount());

        // A pull asks the server despite the flag and replaces the cached row, so the store ends
        // with the server's 4 questions, not 5 including the old one.
        pullToRefresh(faq, R.id.swipeContainer);
        awaitRows(faq, R.id.rvFaqList, 4);
        assertEquals(4, store.getRealm().where(FAQModelClass.class).findAll().size());
    }

    @Test
    public void faqWithNoQuestionsAsksTheServerOnce() throws InterruptedException {
        // An empty faqs array leaves nothing to store; the screen must not take that as a reason
        // to ask again.
        BackendServer.answer("faq/get", 200, "{\"success\":true,\"message\":\"FAQs.\",\"data\":{\"faqs\":[]}}");
        launch(FAQ.class);
        // Three rounds of 200 ms waits with idling give a repeat request about 600 ms to show up.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(200);
            idle();
        }
        assertEquals(1, BackendServer.requests("faq/get"));
    }

    @Test
    public void howItWorksAndContactUs() {
        assertTrue(texts(launch(HowItsWorks.class)).contains("How It Works"));

        ContactUs contact = launch(ContactUs.class);
        assertEquals(View.VISIBLE, contact.findViewById(R.id.ivContactSupport).getVisibility());
        contact.findViewById(R.id.btnWhatsapp).performClick();
        // The chat link is read from the application's record of started activities.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The phone number and the prefilled text travel as query parameters, and the text names
        // the signed-in user.
        assertEquals("915550100100", chat.getData().getQueryParameter("phone"));
        assertTrue(chat.getData().getQueryParameter("text").contains("Myself demo-example-com"));

        // Called with a null view, as a click handler would be, and it still opens FAQ.
        contact.openContactUsIntent(null);
        // the FAQ link is the text view that declares openContactUsIntent
        assertEquals(FAQ.class, next(contact).getClass());
    }

    @Test
    public void webPagesLoadTheirAddresses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("URL_TO_LOAD", "https://pay.example/quick/RE-2003");
        WebViewActivity web = launch(WebViewActivity.class, intent);
        // The page address comes from the URL_TO_LOAD extra.
        assertEquals("https://pay.example/quick/RE-2003", loaded(web, R.id.activity_web_view));

        CareerPageActivity career = launch(CareerPageActivity.class);
        WebView page = career.findViewById(R.id.wvResearchExpertsCareerPage);
        assertEquals("https://www.site.example/career/", shadowOf(page).getLastLoadedUrl());
        // the form is filled and sent after the first page, not again after the page it leads to
        CookieSyncManager.createInstance(career); // as a device's WebView allows it
        // onPageFinished is called by hand twice. The first finish of the career page loads a URL
        // containing submitbutton, and the second must not load it again.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.site.example/career/");
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("submitbutton"));
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.site.example/career/");
        assertFalse(shadowOf(page).getLastLoadedUrl().contains("submitbutton"));
        // Each blog screen loads its fixed page address on launch.
        assertEquals("https://www.site.example/how-to-avoid-plagiarism-blog/", loaded(launch(ResearchExpertsBlog.class), R.id.wvResearchExpertsBlog));
        ResearchExpertsTermsAndPolicies terms = launch(ResearchExpertsTermsAndPolicies.class);
        assertEquals("https://www.site.example/privacy-policy/", loaded(terms, R.id.wvResearchExpertsTerm_and_Condition));
        assertTrue(texts(terms).contains("Example Co Policies"));
    }

    private static String loaded(Activity activity, int id) {
        // Returns the last URL that the WebView with this id was asked to load.
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void reviewsListAndWriteOne() {
        ActivityController<ViewAllReviews> controller = Robolectric.buildActivity(ViewAllReviews.class).setup();
        ViewAllReviews reviews = controller.get();
        RecyclerView list = reviews.findViewById(R.id.rvAllReviews);
        // The server supplies at least two reviews before one is written.
        await(() -> list.getAdapter().getItemCount() >= 2);
        int before = list.getAdapter().getItemCount();
        View write = reviews.findViewById(R.id.ivWriteReview);
        assertEquals(View.VISIBLE, write.getVisibility());
        write.performClick();
        Activity writer = next(reviews);
        assertEquals(WriteReviews.class, writer.getClass());
        // the write icon shows on the reviews screen only
        assertEquals(View.GONE, writer.findViewById(R.id.ivWriteReview).getVisibility());

        // Submitting with the text empty sets a field error and sends nothing.
        writer.findViewById(R.id.btSubmit).performClick();
        EditText review = writer.findViewById(R.id.etWriteReview);
        assertEquals("Review should not be empty.", review.getError().toString());

        review.setText("Quick and clear report.");
        ((RatingBar) writer.findViewById(R.id.ratingBar)).setRating(4);
        // A text and a 4-star rating are enough to send; success shows a thank-you toast and
        // finishes WriteReviews.
        writer.findViewById(R.id.btSubmit).performClick();
        assertEquals("Thank you for your review.", awaitToast());
        assertTrue(writer.isFinishing());

        // Pausing and resuming the list makes it reload, so the count must grow by exactly one,
        // the new review.
        controller.pause().resume();
        await(() -> list.getAdapter().getItemCount() == before + 1);
        // Measured and laid out by hand so that the first child view exists; the new review is
        // listed first.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Quick and clear report.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvUserReviewMessage)).getText().toString());
    }
}

/*
 * Tests the two pricing screens. The plagiarism check chart is fetched and kept in Realm, and its
 * Order Now button opens the order form with that service chosen. The removal screen has a chart
 * and a quote calculator. The calculator test reads each band's discounted price from the chart
 * and rebuilds the expected total and GST from it, so the check follows whatever prices the
 * backend serves. The last test shows every pricing fetch, and the quote, failing with the
 * server-down toast.
 */
package com.torronex.researchexperts.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.OrderPlace;
import com.torronex.researchexperts.aallActivities.PlagiarismCheck;
import com.torronex.researchexperts.aallActivities.PlagiarismRemoval;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallModels.PlagiarismCheckModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class PricingTest extends AppRunner {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void checkChartIsFetchedKeptAndOrderNowPreselectsTheService() {
        signIn("101");
        PlagiarismCheck chart = launch(PlagiarismCheck.class);
        RecyclerView rv = awaitRows(chart, R.id.rvFeeChart, 4);
        // Row 0 covers 1 to 50 pages at INR 499, and row 3 gives USD 35.
        assertEquals("1 - 50", text(rv.getChildAt(0), R.id.tvPagesSize));
        assertEquals("499", text(rv.getChildAt(0), R.id.tvINR));
        assertEquals("35", text(rv.getChildAt(3), R.id.tvUSD));
        // All four chart rows are also kept in Realm.
        assertEquals(4, new ReRealmHelpers(RuntimeEnvironment.getApplication()).getRealm()
                .where(PlagiarismCheckModel.class).findAll().size());

        chart.findViewById(R.id.btOrderNow).performClick();
        Activity order = next(chart);
        assertEquals(OrderPlace.class, order.getClass());
        // The form receives the service as an intent extra and shows the check pricing card, which
        // fills with the same four rows.
        assertEquals("Plagiarism Check", order.getIntent().getStringExtra("service_chosen"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.cvPlagCheckPricing).getVisibility());
        awaitRows(order, R.id.rvFeeChart, 4);
    }

    @Test
    public void removalChartAndQuote() {
        signIn("101");
        // tapped before the range spinner has reported any choice
        PlagiarismRemoval early = Robolectric.buildActivity(PlagiarismRemoval.class).create().get();
        early.findViewById(R.id.btCalculatePrice).performClick();
        assertEquals("Please select plagiarism range.", ShadowToast.getTextOfLatestToast());

        PlagiarismRemoval screen = launch(PlagiarismRemoval.class);
        RecyclerView rv = awaitRows(screen, R.id.rvRemovalFeeChart, 5);
        Map<String, Integer> discountedByRange = new HashMap<>();
        // The map keys each band label, such as "0-20%", to its discounted per-page price, for
        // example 120 for that band.
        for (int i = 0; i < 5; i++) {
            View row = rv.getChildAt(i);
            discountedByRange.put(text(row, R.id.tvCurrentIndex), Integer.parseInt(text(row, R.id.tvDiscountedPrice)));
        }
        assertEquals(Integer.valueOf(120), discountedByRange.get("0-20%"));

        View calculate = screen.findViewById(R.id.btCalculatePrice);
        EditText pages = screen.findViewById(R.id.etNumberOfPages);
        // Spinner position 0 counts as no choice. After choosing position 1, the empty pages field
        // is the next thing reported.
        calculate.performClick();
        assertEquals("Please choose a plagiarism value.", ShadowToast.getTextOfLatestToast());
        OrderPlaceTest.select(screen, R.id.spinner, 1);
        calculate.performClick();
        assertEquals("Please enter number of pages.", ShadowToast.getTextOfLatestToast());

        // the quote uses the fee chart row of the band that the chosen entry shows
        String entry = screen.getResources().getStringArray(R.array.current_plag_value_options)[2];
        // The band key is cut from the entry, from index 13 up to and including the first '%',
        // giving a label in the same form as the chart's band labels.
        String range = entry.substring(13, entry.indexOf('%') + 1);
        // For example, if the band were "0-20%" at 120 per page, 25 pages give a total of 3000.
        int total = 25 * discountedByRange.get(range);
        OrderPlaceTest.select(screen, R.id.spinner, 2);
        pages.setText("25");
        calculate.performClick();
        await(() -> screen.findViewById(R.id.llCalculationResult).getVisibility() == View.VISIBLE);
        View shown = screen.getWindow().getDecorView();
        // Continuing that example, the fee shows as "INR 3000.0". The total with 18% GST is 3000 *
        // 118 / 100.0 = 3540.0. Taxes use integer math: 3000 * 18 / 100 = 540.
        assertEquals("INR " + (double) total, text(shown, R.id.tvTotalFee));
        assertEquals("Total Fee: INR " + total * 118 / 100.0, text(shown, R.id.tvTotalFeeWithGst));
        assertEquals("INR " + total * 18 / 100, text(shown, R.id.tvTaxes));
        assertEquals("Approx. 2 days", text(shown, R.id.tvPerPageResult));
        // The summary names the band's lower bound, the part before '-', for example "0" for
        // "0-20%".
        assertTrue(texts(screen).contains("Estimated fee for 25 pages at " + range.split("-")[0] + "% plagiarism."));
        assertEquals(View.GONE, screen.findViewById(R.id.llCalculatorForm).getVisibility());
        // After a quote the form is hidden and the pages field is emptied.
        assertEquals("", pages.getText().toString());

        screen.findViewById(R.id.tvCalculateAgain).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llCalculatorForm).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvCalculatedPrice).getVisibility());
    }

    @Test
    public void serverDownShowsAnErrorOnBothPricingScreens() {
        signIn("101");
        serverDown("pricing/checking");
        launch(PlagiarismCheck.class);
        assertEquals(SERVER_DOWN, awaitToast());

        ShadowToast.reset();
        serverDown("pricing/removal");
        // PlagiarismRemoval fetches its chart and also calls the calculator, so both endpoints are
        // taken down. One toast comes at launch and another for the quote.
        serverDown("calculator/get");
        PlagiarismRemoval screen = launch(PlagiarismRemoval.class);
        assertEquals(SERVER_DOWN, awaitToast());
        ShadowToast.reset();
        OrderPlaceTest.select(screen, R.id.spinner, 2);
        type(screen, R.id.etNumberOfPages, "25");
        screen.findViewById(R.id.btCalculatePrice).performClick();
        assertEquals(SERVER_DOWN, awaitToast());
        // A failed quote leaves the calculator form open.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llCalculatorForm).getVisibility());
    }
}

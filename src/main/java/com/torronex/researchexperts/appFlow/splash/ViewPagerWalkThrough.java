/*
 * Shows each string of PAGES as one swipeable TextView page, with a single button that advances
 * the pager. Past the last page, the button records the login preference and starts Login, passing
 * on any deepLinkUri extra. The adapter, the page listener and the click handler all read PAGES,
 * so adding a string to the array adds a page with no other change.
 */
package com.torronex.researchexperts.appFlow.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Login;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;

/**
 * First-run walkthrough: a few pages, then Login, which receives the deep link that opened the app.
 */
public class ViewPagerWalkThrough extends AppCompatActivity {

    /**
     * String resource ids, one per page. The array length sets the page count and which index
     * counts as last.
     */
    private static final int[] PAGES = {R.string.walkthrough_page_1, R.string.walkthrough_page_2, R.string.walkthrough_page_3};

    private ViewPager viewPager;
    private Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_walk_through);
        viewPager = findViewById(R.id.viewPager);
        btnNext = findViewById(R.id.btnNext);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are their own keys: instantiateItem returns the view itself, so an
                // identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated with attachToRoot false and then added by hand, so the same view can be
                // returned as the key that destroyItem later removes.
                TextView page = (TextView) getLayoutInflater().inflate(R.layout.walkthrough_page, container, false);
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 shows get_started and positions 0 and 1 show next.
                // The listener does not fire for the first page at start, so the initial label
                // comes from the layout.
                btnNext.setText(position == PAGES.length - 1 ? R.string.get_started : R.string.next);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, on page 1 of 3, next is 2 and the pager moves. On page 2, next is
                // 3, which is not below PAGES.length, so Login opens.
                int next = viewPager.getCurrentItem() + 1;
                if (next < PAGES.length) {
                    viewPager.setCurrentItem(next);
                } else {
                    openLogin();
                }
            }
        });
    }

    private void openLogin() {
        // The walkthrough is shown once: from now on the launcher opens Login until the user signs in.
        new PreferenceFile().saveSingleData(this, "LOGNING", "No");
        Intent intent = new Intent(this, Login.class);
        // Copied only when present, so Login finds no extra rather than a null one.
        String deepLinkUri = getIntent().getStringExtra("deepLinkUri");
        if (deepLinkUri != null) {
            intent.putExtra("deepLinkUri", deepLinkUri);
        }
        startActivity(intent);
        finish();
    }
}

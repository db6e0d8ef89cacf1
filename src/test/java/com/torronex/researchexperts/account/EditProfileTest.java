/*
 * Tests editing the profile on EditProfile, with the platform Geocoder replaced by a Robolectric
 * shadow that answers from three fixed places. The first test opens EditProfile from MyProfile,
 * changes the first name and picks an address from the suggestion drop-down. It then saves and
 * checks both MyProfile and the record the server returns from users/login. The second test covers
 * an empty first name, a blank last name, an empty address and a save with nothing changed.
 */
package com.torronex.researchexperts.account;

import static com.torronex.researchexperts.account.ProfileTest.click;
import static com.torronex.researchexperts.account.ProfileTest.signInFreshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.ProfileActivities.EditProfile;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A9: EditProfile users/edit, address suggestions from the platform Geocoder. */
@Config(shadows = EditProfileTest.KnownPlaces.class)
public class EditProfileTest extends AppRunner {

    /** A Geocoder that knows a few places, matched by the start of their name. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Each row is {address line, latitude, longitude}, with the numbers parsed in
         * getFromLocationName; the first two share the prefix "Mumb", which the test types.
         */
        private static final String[][] PLACES = {
                {"Mumbai, Maharashtra, India", "19.07", "72.87"},
                {"Mumbra, Maharashtra, India", "19.17", "73.02"},
                {"Pune, Maharashtra, India", "18.52", "73.85"}};

        /**
         * Returning true makes Geocoder.isPresent() report a geocoder under Robolectric.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> out = new ArrayList<>();
            for (String[] p : PLACES) {
                // The size check stops adding once max is reached, so a max of 0 yields an empty
                // list.
                if (out.size() < max && p[0].toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT))) {
                    Address a = new Address(Locale.ROOT);
                    a.setAddressLine(0, p[0]);
                    a.setLatitude(Double.parseDouble(p[1]));
                    a.setLongitude(Double.parseDouble(p[2]));
                    out.add(a);
                }
            }
            return out;
        }
    }

    @Test
    public void editedNamesAndPickedAddressAreSavedAndShown() {
        String[] user = signInFreshUser();
        ActivityController<MyProfile> controller = Robolectric.buildActivity(MyProfile.class).setup();
        MyProfile profile = controller.get();
        profile.findViewById(R.id.ivEditProfile).performClick();
        Activity edit = next(profile);
        assertEquals(EditProfile.class, edit.getClass());
        // The values signInFreshUser stored appear prefilled on EditProfile.
        assertTrue(texts(edit).containsAll(java.util.Arrays.asList("Asha", "Rao", "Pune, India")));

        type(edit, R.id.etEditFirstName, "Meera");
        AutoCompleteTextView address = edit.findViewById(R.id.autoSignupLocaton);
        address.requestFocus();
        address.setText("Mumb");
        // Suggestions arrive asynchronously, so the test waits until the adapter holds the two
        // "Mumb" matches before showing the list.
        await(() -> address.getAdapter().getCount() == 2);
        // Robolectric leaves the window's visibility GONE, so the list is shown here as the
        // platform does for a shown window
        address.showDropDown();
        assertEquals("Mumbra, Maharashtra, India", address.getAdapter().getItem(1));
        // A ListView creates its child rows only during layout, so it is measured 600 wide, at
        // most 600 tall, and laid out to get the two rows that performItemClick needs.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        assertEquals(2, list.getChildCount());
        // the user taps the first suggestion
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("Mumbai, Maharashtra, India", address.getText().toString());

        // MyProfile is paused while EditProfile is in front and resumed after the save, so that
        // the resume shows the saved values.
        controller.pause();
        click(edit, R.string.acc_save);
        assertEquals("Your Profile Edited Successfully ", awaitToast());
        assertTrue(edit.isFinishing());
        controller.resume();
        assertTrue(texts(profile).containsAll(java.util.Arrays.asList("Meera", "Rao", "Mumbai, Maharashtra, India")));

        // The saved record is read back from the users/login reply, whose data object carries
        // first_name and address.
        JsonObject stored = post("users/login", "{\"referrer\":\"researchexperts_android\",\"username\":\"" + user[1]
                + "\",\"userpass\":\"cGFzczEyMzQ=\"}").getAsJsonObject("data");
        assertEquals("Meera", stored.get("first_name").getAsString());
        assertEquals("Mumbai, Maharashtra, India", stored.get("address").getAsString());
    }

    @Test
    public void emptyFieldsAndNoChangeAreNotSent() {
        signInFreshUser();
        Activity edit = launch(EditProfile.class);
        // Each empty field blocks the save with an error on that field, checked in the order first
        // name, last name, address; the last name "  " is whitespace only and still gives its
        // error.
        type(edit, R.id.etEditFirstName, "");
        click(edit, R.string.acc_save);
        assertEquals("Please enter your First name.", error(edit, R.id.etEditFirstName));
        type(edit, R.id.etEditFirstName, "Asha");
        type(edit, R.id.etEditLastName, "  ");
        click(edit, R.string.acc_save);
        assertEquals("Please enter your Last name.", error(edit, R.id.etEditLastName));
        type(edit, R.id.etEditLastName, "Rao");
        type(edit, R.id.autoSignupLocaton, "");
        click(edit, R.string.acc_save);
        assertEquals("Address should not be empty.", error(edit, R.id.autoSignupLocaton));
        // None of the refused saves raised a toast.
        assertNull(ShadowToast.getLatestToast());
        type(edit, R.id.autoSignupLocaton, "Pune, India");
        click(edit, R.string.acc_save);
        // With the values back to those stored, the save reports "No Changes", the screen stays
        // open and the first name pref is unchanged.
        assertEquals("No Changes", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Asha", pref("USER_First_Name"));
    }
}

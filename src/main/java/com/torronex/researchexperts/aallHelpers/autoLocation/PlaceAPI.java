/*
 * Forward-geocodes typed text into at most ten one-line addresses for an autocomplete list.
 * autocomplete is the only entry point and keeps no state between calls.
 */
package com.torronex.researchexperts.aallHelpers.autoLocation;

import android.location.Address;
import android.location.Geocoder;

import com.torronex.researchexperts.aallHelpers.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Address suggestions from the platform Geocoder. Blocking: call it off the main thread.
 */
public class PlaceAPI {

    private static final int MAX_RESULTS = 10;

    /**
     * Addresses matching the typed text, one line each; empty when there are none or the lookup
     * fails.
     */
    public ArrayList<String> autocomplete(String input) {
        ArrayList<String> resultList = new ArrayList<>();
        // Blank input, or a device without a geocoder backend, returns the empty list without a
        // lookup.
        if (input == null || input.trim().isEmpty() || !Geocoder.isPresent()) {
            return resultList;
        }
        try {
            List<Address> addresses = new Geocoder(App.getContext(), Locale.getDefault())
                    .getFromLocationName(input, MAX_RESULTS);
            if (addresses == null) {
                return resultList;
            }
            for (Address address : addresses) {
                StringBuilder line = new StringBuilder();
                // getMaxAddressLineIndex is inclusive, hence the <=. It is -1 for an address with
                // no lines, and the loop then does not run.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    if (line.length() > 0) {
                        line.append(", ");
                    }
                    line.append(address.getAddressLine(i));
                }
                // An address with no lines falls back to its locality; one with neither is
                // dropped, so the list never holds an empty row.
                if (line.length() == 0 && address.getLocality() != null) {
                    line.append(address.getLocality());
                }
                if (line.length() > 0) {
                    resultList.add(line.toString());
                }
            }
        } catch (IOException e) {
            // A failed lookup, for example with no network, is only logged. It fails before any
            // row is added, so the list comes back empty.
            e.printStackTrace();
        }
        return resultList;
    }
}

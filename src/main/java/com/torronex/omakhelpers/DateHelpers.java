package com.torronex.omakhelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's dates for display.
 */
public class DateHelpers {

    /**
     * Patterns the server's dates are read with, tried in order.
     */
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    /**
     * The server's date in outPattern; a date that none of the server patterns reads comes back
     * as given.
     */
    public static String getFormattedDate(String date, String outPattern) {
        if (date == null) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
                return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }
}

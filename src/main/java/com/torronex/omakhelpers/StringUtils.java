package com.torronex.omakhelpers;

/**
 * Text helpers.
 */
public class StringUtils {

    /**
     * A label such as "advance-awaited" as a title: "Advance Awaited". Null gives "".
     */
    public static String getTitleFromLabel(String label) {
        if (label == null) {
            return "";
        }
        StringBuilder title = new StringBuilder();
        for (String word : label.trim().split("[-_\\s]+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (title.length() > 0) {
                title.append(' ');
            }
            title.append(word.substring(0, 1).toUpperCase()).append(word.substring(1));
        }
        return title.toString();
    }
}

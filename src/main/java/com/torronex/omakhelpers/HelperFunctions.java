package com.torronex.omakhelpers;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.Gson;

/**
 * Small shared helpers: logging, toasts, spinner adapters and text casing.
 */
public class HelperFunctions {

    public static void theLogger(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void toaster(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the object as JSON.
     */
    public static void printTask(String tag, Object object) {
        theLogger(tag, new Gson().toJson(object));
    }

    /**
     * A spinner adapter over the given options, with the platform's spinner item layouts.
     */
    public static ArrayAdapter<String> setArrayAdapterHelperMethod(Context context, String[] options) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * The text with its first letter in upper case; null and empty text come back unchanged.
     */
    public static String upperCaseLetter(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}

package com.torronex.omakhelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens other apps through intents.
 */
public class openIntentUtil {

    /**
     * A WhatsApp chat with the number (any "+" or spaces dropped) and the text filled in.
     */
    private static Intent whatsappIntent(String number, String text) {
        String phone = number == null ? "" : number.replaceAll("[^0-9]", "");
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(text == null ? "" : text));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static void openWhatsapp(Activity activity, String number, String text) {
        activity.startActivity(whatsappIntent(number, text));
    }

    /**
     * Works from any context, such as the application context, by starting a new task.
     */
    public static void openWhatsappWithText(Context context, String number, String text) {
        Intent intent = whatsappIntent(number, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

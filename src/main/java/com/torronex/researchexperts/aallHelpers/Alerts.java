/*
 * Shows a message to the user as a long-duration Toast.
 */
package com.torronex.researchexperts.aallHelpers;

import android.content.Context;
import android.widget.Toast;

public class Alerts {


    public static void toast(Context context , String message){
        Toast.makeText(context , message , Toast.LENGTH_LONG).show();
    }


}

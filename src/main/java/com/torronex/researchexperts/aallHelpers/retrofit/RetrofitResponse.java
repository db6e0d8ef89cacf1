/*
 * Callback receiving a status code and message; may throw JSONException.
 */
package com.torronex.researchexperts.aallHelpers.retrofit;

import org.json.JSONException;

public interface RetrofitResponse
{
    void onResponse(int code, String Message) throws JSONException;
}

package com.torronex.researchexperts.aallHelpers.retrofit;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enqueues a call and retries it when it fails (no reply at all), up to MAX_RETRIES times, while
 * the activity is still open. Any reply, and the last failure, go to the callback.
 */
public class ApiHelper {

    private static final int MAX_RETRIES = 2;

    public static <T> void enqueueWithRetry(final Activity activity, Call<T> call, final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            private int retries = 0;

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (retries < MAX_RETRIES && !activity.isFinishing()) {
                    retries++;
                    call.clone().enqueue(this);
                } else {
                    callback.onFailure(call, t);
                }
            }
        });
    }
}

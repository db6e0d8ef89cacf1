package com.torronex.researchexperts.aallHelpers.retrofit;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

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

    /**
     * A reply that is not 2xx has no body: the user is told, in the words RetrofitService uses
     * for a failed call, and the caller, which reads the body, stops there.
     */
    public static boolean hasBody(Context context, Response<?> response) {
        if (response.body() != null) {
            return true;
        }
        Toast.makeText(context, "Something went wrong, please try again. (Server error " + response.code() + ")", Toast.LENGTH_LONG).show();
        return false;
    }
}

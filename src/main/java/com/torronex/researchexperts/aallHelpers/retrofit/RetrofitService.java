package com.torronex.researchexperts.aallHelpers.retrofit;

import android.content.Context;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a raw JSON body to BASE_URL + path and hands the reply body, as text, to the listener with
 * the caller's apiCode. method 2 is a POST; any other value is a GET without the body. A call that
 * fails, or a reply that is not 2xx, reaches the user as a toast.
 */
public class RetrofitService {

    private final Context context;
    private final RetrofitResponse listener;
    private final String path;
    private final JSONObject body;
    private final int apiCode;
    private final int method;
    private KProgressHUD hud;

    public RetrofitService(Context context, RetrofitResponse listener, String path, JSONObject body, int apiCode, int method) {
        this.context = context;
        this.listener = listener;
        this.path = path;
        this.body = body;
        this.apiCode = apiCode;
        this.method = method;
    }

    public void callService(boolean showProgress) {
        if (showProgress) {
            hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.show();
        }
        RetrofitApi api = new ApiClient().getClient().create(RetrofitApi.class);
        Call<ResponseBody> call;
        if (method == 2) {
            call = api.callPost(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
        } else {
            call = api.callGet(path);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismiss();
                if (!ApiHelper.hasBody(context, response)) {
                    return;
                }
                try {
                    listener.onResponse(apiCode, response.body().string());
                } catch (IOException | JSONException e) {
                    showError(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismiss();
                showError(t.getMessage());
            }
        });
    }

    private void dismiss() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    private void showError(String detail) {
        Toast.makeText(context, "Something went wrong, please try again. (" + detail + ")", Toast.LENGTH_LONG).show();
    }
}

package com.torronex.researchexperts.aallHelpers.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torronex.researchexperts.BuildConfig;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit used with ApiInterface and RetrofitApi, and the request body every
 * ApiInterface call starts from.
 */
public class ApiClient {

    public Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // replies reach the screens on the main thread, as Retrofit does on Android
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Every mode carries the referrer and the device (app version, device id, push token).
     * "ap-user" also carries the signed-in user from the preferences; "ap-not-logged" does not.
     */
    public AlmightMainJSonModel prepareMainJsModel(String mode, Context context) {
        PreferenceFile preferenceFile = new PreferenceFile();
        AlmightMainJSonModel model = new AlmightMainJSonModel();
        model.setReferrer(context.getString(R.string.referrer_id));
        model.setAppVersion(preferenceFile.getPreferenceData(context, "APP_VERSION"));
        model.setUdid(preferenceFile.getPreferenceData(context, "ANDROID_ID"));
        model.setApptoken(preferenceFile.getPreferenceData(context, "APPTOKEN"));
        if ("ap-user".equals(mode)) {
            model.setUser_id(preferenceFile.getPreferenceData(context, "USER_ID"));
            model.setClientId(preferenceFile.getPreferenceData(context, "USER_ID"));
            model.setClientRole(preferenceFile.getPreferenceData(context, "USER_ROLE"));
        }
        return model;
    }
}

/*
 * Generic calls whose @Url argument overrides the base URL. They return the raw ResponseBody
 * undecoded, so the caller must parse it and close it.
 */
package com.torronex.researchexperts.aallHelpers.retrofit;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface RetrofitApi {

    @POST
    Call<ResponseBody> callPost(@Url String url, @Body RequestBody file);

    @GET
    Call<ResponseBody> callGet(@Url String url);

    /**
     * The two callMultipart overloads differ only in their parameters: one single file part, or
     * JSON plus a part list.
     */
    @Multipart
    @POST
    Call<ResponseBody> callMultipart(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Call<ResponseBody> callMultipart(@Url String url, @Part("data") RequestBody partJson, @Part List<MultipartBody.Part> image);

    @POST
    Call<ResponseBody> callLogin(@Url String url, @Body RequestBody body);
}

/*
 * Declares the backend endpoints for Retrofit. Each method is a POST to a path resolved against
 * the base URL and returns a Call that sends nothing until it is executed or enqueued. Every
 * method except the multipart one sends a single AlmightMainJSonModel, serialized as the JSON body
 * by the configured converter, and decodes the reply into its declared response type.
 */
package com.torronex.researchexperts.aallHelpers.retrofit;

import com.torronex.researchexperts.aallActivities.ProfileActivities.pojoClass.LoginPojo;
import com.torronex.researchexperts.aallModels.AlmightMainJSonModel;
import com.torronex.researchexperts.aallModels.ResponseCreateProject;
import com.torronex.researchexperts.aallModels.ResponseGeneral;
import com.torronex.researchexperts.aallModels.ResponsePlagiarismCheckPricing;
import com.torronex.researchexperts.aallModels.ResponsePlagiarismRemovePricing;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseCalculationPricing;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsAll;
import com.torronex.researchexperts.aallModels.userProjectModels.ResponseProjectsSingle;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * The four login calls all take the same AlmightMainJSonModel body type, and only the path and
     * response type tell them apart.
     */
    @POST("users/login")
    Call<LoginPojo> getLogInData(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);

    @POST("users/login_with_google")
    Call<LoginPojo> getLogInWithGoogle(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);

    /**
     * Unlike the other login calls, this one decodes into ResponseGeneral rather than LoginPojo. A
     * LoginPojo comes back only from the verify path that follows.
     */
    @POST("users/login_with_otp")
    Call<ResponseGeneral> getLoginWithOtp(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);
    @POST("users/login_with_otp_verify")
    Call<LoginPojo> getLoginWithOtpVerify(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);

    @POST("projects/get")
    Call<ResponseProjectsAll> getAllProjects(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);

    @POST("projects/get_single")
    Call<ResponseProjectsSingle> getProjectsSingle(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);

    @POST("calculator/get")
    Call<ResponseCalculationPricing> getCalculations(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);
    @POST("pricing/checking")
    Call<ResponsePlagiarismCheckPricing> getPricingCheckService(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);

    @POST("pricing/removal")
    Call<ResponsePlagiarismRemovePricing> getPricingRemovalService(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModelRequestCard);

    /**
     * Both delete calls and the AI report order reply with the generic ResponseGeneral, so callers
     * get no project data back from them.
     */
    @POST("projects/delete_project")
    Call<ResponseGeneral> deleteProject(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModel);

    @POST("projects/delete_project_files")
    Call<ResponseGeneral> deleteProjectFiles(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModel);

    @POST("projects/get_ai_report_order")
    Call<ResponseGeneral> getAiReportOrder(@retrofit2.http.Body AlmightMainJSonModel almightMainJSonModel);

    @Multipart
    @POST("projects/create")
    Call<ResponseCreateProject> addNewProject(@Part("data") RequestBody partJson, @Part List<MultipartBody.Part> image);


}

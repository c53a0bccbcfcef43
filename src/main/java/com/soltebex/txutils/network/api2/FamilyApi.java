/*
 * Family member management on the single path patient, where the HTTP method chooses the
 * operation: GET lists, DELETE removes by id_card, POST adds and PUT updates. Add and update take
 * a caller-built okhttp RequestBody, so the caller decides the media type and field encoding.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.AddFamilyBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 家庭成员接口
 */

public interface FamilyApi {
    @GET("patient")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<FamilyBean>>> getFamilyMembers();

    /**
     * The member is identified by id_card in the query string, and no body is sent.
     */
    @DELETE("patient")
    ApiCall<HttpResult> deleteFamilyMember(@Query("id_card") String id_card);

    @POST("patient")
    ApiCall<HttpResult<AddFamilyBean>> addFamilyMember(@Body RequestBody
                                                               params);

    @PUT("patient")
    ApiCall<HttpResult> updateFamilyMember(@Body RequestBody params);
}

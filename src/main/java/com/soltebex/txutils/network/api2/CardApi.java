/*
 * Card endpoints: list a patient's cards by pid, create one, or destroy one by id. All of them
 * return HttpResult envelopes through ApiCall.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.CardBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 就诊卡接口
 */

public interface CardApi {
    /**
     * The request header lets a cached response up to 600 seconds old answer this lookup when the
     * HTTP client has a cache.
     */
    @GET("card/query")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<CardBean>>> getCards(@Query("pid") String pid);

    /**
     * POST without a body: pid, number and card_name go in the URL query string, and Retrofit
     * sends an empty request body.
     */
    @POST("card/create")
    ApiCall<HttpResult> createCard(@Query("pid") String pid,
                                           @Query("number") String number,
                                           @Query("card_name") String card_name);

    @POST("card/destroy")
    ApiCall<HttpResult> destroyCard(@Query("id") String id);

}

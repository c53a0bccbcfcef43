/*
 * Declares three Retrofit POST endpoints. Each one sends a raw request body and returns a
 * ChargeData result wrapped in HttpResult, as an ApiCall.
 */
package com.alleno.hmrmyy.fee.payment;

import com.alleno.hmrmyy.fee.model.ChargeData;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChargeApi {

    /**
     * Paths are relative to the base URL of the Retrofit instance that creates this service.
     */
    @POST("in_hospital/deposit/recharge")
    ApiCall<HttpResult<ChargeData>> recharge(@Body RequestBody body);

    @POST("clinic/recipe/charge")
    ApiCall<HttpResult<ChargeData>> chargeRecipe(@Body RequestBody body);

    @POST("register")
    ApiCall<HttpResult<ChargeData>> register(@Body RequestBody body);
}

/*
 * Asks the server to send a text message to the given phone number. The POST carries only the
 * phone query parameter and an empty body.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 短信接口
 */

public interface SmsApi {
    @POST("sms")
    ApiCall<HttpResult> sendSms(@Query("phone") String phone);
}

/*
 * Lists the current user's doctor orders from doctor_order/my, filtered by a type query. No user
 * id is passed, so the user must be identified by something outside this interface.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.AdviceBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 医嘱单
 */

public interface DoctorOrderApi {
    @GET("doctor_order/my")
    ApiCall<HttpResult<List<AdviceBean>>> getDoctorOrders(@Query("type") String type);
}

/*
 * Forwards the request to a DoctorOrderApi service, created once from RetrofitClient when the
 * class loads, and enqueues it; the callback receives the result.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.DoctorOrderApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.AdviceBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrapper for the logged-in user's doctor's orders of one kind ("1" to "4").
 */
public class AdviceApi {
    static DoctorOrderApi adviceHttp = RetrofitClient.getService(DoctorOrderApi.class);

    public static void getAdviceList(String type, ResultCallback<HttpResult<List<AdviceBean>>> callback) {
        adviceHttp.getDoctorOrders(type).enqueue(callback);
    }
}

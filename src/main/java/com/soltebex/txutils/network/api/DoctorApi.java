/*
 * Wraps the api2.ExpertApi service, created once at class load. getFavorites enqueues getMyExperts
 * with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrapper for the user's favourite doctors.
 */
public class DoctorApi {
    static com.soltebex.txutils.network.api2.ExpertApi doctorHttp =
            RetrofitClient.getService(com.soltebex.txutils.network.api2.ExpertApi.class);

    /**
     * Takes no user argument, and the request sends none.
     */
    public static void getFavorites(ResultCallback<HttpResult<List<DoctorBean>>> callback) {
        doctorHttp.getMyExperts().enqueue(callback);
    }
}

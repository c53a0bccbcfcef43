/*
 * Enqueues the doctor search on the api2.ExpertApi service, built once at class load, and reports
 * to the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrapper for the doctor search; the running call is handed back so a newer search can
 * cancel it.
 */
public class ExpertApi {
    /**
     * DoctorApi and ExpertService also obtain this service interface from RetrofitClient, each in
     * its own static field.
     */
    static com.soltebex.txutils.network.api2.ExpertApi searchHttp =
            RetrofitClient.getService(com.soltebex.txutils.network.api2.ExpertApi.class);

    public static ApiCall<HttpResult<List<DoctorBean>>> searchExpert(String key,
                                                                    ResultCallback<HttpResult<List<DoctorBean>>> callback) {
        // Enqueueing happens before the return, so the caller may cancel the returned call at any
        // point afterwards.
        ApiCall<HttpResult<List<DoctorBean>>> call = searchHttp.searchExperts(key);
        call.enqueue(callback);
        return call;
    }
}

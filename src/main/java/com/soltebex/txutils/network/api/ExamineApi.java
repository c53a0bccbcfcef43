/*
 * Enqueues report requests on one api2.ExamineApi service built at class load; results reach the
 * caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.ExamineBean;
import com.soltebex.txutils.network.model.ExamineDetailBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrappers for lab (examine) reports: those of a visit, and the values of one report.
 */
public class ExamineApi {
    /**
     * Fully qualified since this wrapper shares the service's simple name.
     */
    static com.soltebex.txutils.network.api2.ExamineApi examineHttp = RetrofitClient.getService(com.soltebex.txutils.network.api2.ExamineApi.class);

    /**
     * Keyed by a visit's registerId, the same key that MedicineApi and ClinicRecipeService use.
     */
    public static void getExamines(String registerId, ResultCallback<HttpResult<List<ExamineBean>>> callback) {
        examineHttp.getExamines(registerId).enqueue(callback);
    }

    /**
     * Returns the call, so the caller can cancel it.
     */
    public static ApiCall getExamineDetails(String examineCode, ResultCallback<HttpResult<List<ExamineDetailBean>>> callback) {
        ApiCall<HttpResult<List<ExamineDetailBean>>> call = examineHttp.getExamineDetail(examineCode);
        call.enqueue(callback);
        return call;
    }
}

/*
 * Wraps SymptomApi in two static loaders. loadSymptoms sends sex and age and expects a list of
 * SymptomBean, while loadSymptomDetails sends a department id and expects SymptomDetailBean
 * entries. Both start the call with enqueue and then return it.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.api2.SymptomApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.SymptomBean;
import com.soltebex.txutils.network.model.SymptomDetailBean;

import java.util.List;

public class SymptomService {
    static SymptomApi symptomHttp = RetrofitClient.getService(SymptomApi.class);

    /**
     * Returns the ApiCall so the caller can keep the request; sex and age are passed on as strings
     * without checks.
     */
    public static ApiCall loadSymptoms(String sex, String age, ResultCallback<HttpResult<List<SymptomBean>>> callback) {
        ApiCall<HttpResult<List<SymptomBean>>> call = symptomHttp.getSymptoms(sex, age);
        call.enqueue(callback);
        return call;
    }

    public static ApiCall loadSymptomDetails(String deptId, ResultCallback<HttpResult<List<SymptomDetailBean>>> callback) {
        ApiCall<HttpResult<List<SymptomDetailBean>>> call = symptomHttp.getSymptomDiseases(deptId);
        call.enqueue(callback);
        return call;
    }
}

/*
 * Both methods enqueue on the api2.InpatientApi service, fetched from RetrofitClient at class
 * load, and report to the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.google.gson.JsonElement;
import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.InpatientInfoBean;

/**
 * Static wrappers for a patient's hospital stay and its bill.
 */
public class InpatientApi {
    static com.soltebex.txutils.network.api2.InpatientApi inpatientHttp = RetrofitClient.getService(com.soltebex.txutils.network.api2.InpatientApi.class);

    public static void getInpatientInfo(String name, String idCard, ResultCallback<HttpResult<InpatientInfoBean>> callback) {
        inpatientHttp.getInpatientInfo(name, idCard).enqueue(callback);
    }

    /**
     * The bill of the stay, day by day.
     */
    public static void getDailyBill(String inpatientCode, String inpatientSeq, String idCard, ResultCallback<HttpResult<JsonElement>> callback) {
        inpatientHttp.getInpatientBill(inpatientCode, inpatientSeq, idCard, "1").enqueue(callback);
    }
}

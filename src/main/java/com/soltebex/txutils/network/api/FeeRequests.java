/*
 * Forwards the invoice request to a ClinicBillApi service built once on class load and enqueues it
 * with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.ClinicBillApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.FeeBillBean;
import com.soltebex.txutils.network.model.HttpResult;

/**
 * Static wrapper for the fee bill of one invoice (finance number).
 */
public class FeeRequests {
    static ClinicBillApi billHttp = RetrofitClient.getService(ClinicBillApi.class);

    /**
     * type is passed to the service as is; this method checks no value.
     */
    public static void getFeeBill(String financeNo, String type, ResultCallback<HttpResult<FeeBillBean>> callback) {
        billHttp.getFeeBills(financeNo, type).enqueue(callback);
    }
}

/*
 * Enqueues the request on a CheckReportApi service built from RetrofitClient once the class loads;
 * results go to the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.CheckReportApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.CheckReportBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrapper for the check (imaging) reports of a medical card.
 */
public class ReportApi {
    static CheckReportApi reportHttp = RetrofitClient.getService(CheckReportApi.class);

    /**
     * Keyed by medical card number, unlike lab reports, which use a visit's registerId.
     */
    public static void getCheckReports(String mCardNo, ResultCallback<HttpResult<List<CheckReportBean>>> callback) {
        reportHttp.getCheckReports(mCardNo).enqueue(callback);
    }
}

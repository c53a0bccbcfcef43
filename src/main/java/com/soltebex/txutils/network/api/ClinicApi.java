/*
 * Both calls go through one ClinicBillApi service made at class load, and each enqueues with the
 * caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.ClinicBillApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.ClinicRecordBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrappers for a patient's clinic visits; no time range is sent, so the server gives all.
 */
public class ClinicApi {
    static ClinicBillApi clinicHttp = RetrofitClient.getService(ClinicBillApi.class);

    public static void getClinicRecords(String patientCode, ResultCallback<HttpResult<List<ClinicRecordBean>>> callback) {
        // The two nulls fill the range bounds that are left unsent.
        clinicHttp.getClinicRecords(patientCode, null, null).enqueue(callback);
    }

    /**
     * Fee records come back as the same ClinicRecordBean list as visits, but from the bills
     * endpoint rather than the records endpoint.
     */
    public static void getFeeRecords(String patientCode, ResultCallback<HttpResult<List<ClinicRecordBean>>> callback) {
        clinicHttp.getClinicBills(patientCode, null, null).enqueue(callback);
    }
}

/*
 * Enqueues the inpatient bill request on a ClinicBillApi service created at class load; the
 * callback receives the result.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.ClinicBillApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.InPatientListBean;

/**
 * Static wrapper for the bills of a patient's current hospital stay.
 */
public class InHospitalService {
    static ClinicBillApi billHttp = RetrofitClient.getService(ClinicBillApi.class);

    /**
     * Needs both the patient's name and id card; it takes no other key.
     */
    public static void getInPatientList(String name, String idCard, ResultCallback<HttpResult<InPatientListBean>> callback) {
        billHttp.getInPatientBills(name, idCard).enqueue(callback);
    }
}

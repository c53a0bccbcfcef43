/*
 * Uses the ExamineApi service, built once on class load, because the medicine endpoint lives
 * there. The request is enqueued with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.ExamineApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.MedicineRecordBean;

import java.util.List;

/**
 * Static wrapper for the medicines prescribed at one clinic visit.
 */
public class MedicineApi {
    static ExamineApi medicineHttp = RetrofitClient.getService(ExamineApi.class);

    /**
     * Keyed by the visit's registerId, as ExamineApi.getExamines is.
     */
    public static void getMedicineRecords(String registerId, ResultCallback<HttpResult<List<MedicineRecordBean>>> callback) {
        medicineHttp.getMedicineRecords(registerId).enqueue(callback);
    }
}

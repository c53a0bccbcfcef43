/*
 * Inpatient endpoints: look up a patient's inpatient info by name and ID card, then fetch a bill
 * for an inpatient code and sequence. Both are plain GETs returning HttpResult envelopes through
 * ApiCall.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.InpatientInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 住院费相关接口
 */

public interface InpatientApi {
    @GET("inpatient_info")
    ApiCall<HttpResult<InpatientInfoBean>> getInpatientInfo(@Query("patient_name") String patient_name,
                                                           @Query("id_card") String id_card);

    /**
     * The data is left as a Gson JsonElement tree rather than a model class, so callers must read
     * its fields by name. daily is passed through as a string.
     */
    @GET("inpatient_bill")
    ApiCall<HttpResult<com.google.gson.JsonElement>> getInpatientBill(@Query("inpatient_code") String inpatient_code,
                                                            @Query("inpatient_seq") String inpatient_seq,
                                                            @Query("id_card") String id_card,
                                                            @Query("daily") String daily);
}

/*
 * Smart triage endpoints: getSymptoms lists symptoms for a body part and sex, and
 * getSymptomDiseases lists disease details for one symptom_id.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.SymptomBean;
import com.soltebex.txutils.network.model.SymptomDetailBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 智能分诊相关接口
 */

public interface SymptomApi {
    @GET("smart/diseases")
    ApiCall<HttpResult<List<SymptomDetailBean>>> getSymptomDiseases(@Query("symptom_id") String symptom_id);

    /**
     * Both filters are query parameters. A null one is left out of the URL.
     */
    @GET("smart/symptoms")
    ApiCall<HttpResult<List<SymptomBean>>> getSymptoms(@Query("part") String part, @Query("sex") String sex);
}

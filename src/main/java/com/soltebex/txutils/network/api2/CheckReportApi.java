/*
 * Fetches check reports for a medical card number, allowing a cached response up to 600 seconds
 * old.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.CheckReportBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 检查报告相关接口
 */

public interface CheckReportApi {
    /**
     * If m_card_no is null, Retrofit drops it from the URL rather than sending an empty value.
     */
    @GET("clinic_check")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<CheckReportBean>>> getCheckReports(@Query("m_card_no") String m_card_no);
}

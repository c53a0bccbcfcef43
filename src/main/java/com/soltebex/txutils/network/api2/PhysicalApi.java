/*
 * Physical-exam reports: list them by id_card, and fetch one report's detail by physical_code.
 * Both allow a cached response up to 600 seconds old.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.PhysicalBean;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 体检报告相关接口
 */

public interface PhysicalApi {
    @GET("physicals")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<PhysicalBean>>> getPhysicals(@Query("id_card") String id_card);

    /**
     * Returns a single PhysicalDetailBean rather than a list, keyed by the code in the query
     * string.
     */
    @GET("physical")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<PhysicalDetailBean>> getPhysicalDetail(@Query("physical_code") String physical_code);
}

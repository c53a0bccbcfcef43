/*
 * Queries the server for update information for a client_id and platform, returning an
 * UpdateInfoBean in an HttpResult envelope.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.UpdateInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 检查版本更新
 */

public interface VersionApi {
    @GET("version")
    ApiCall<HttpResult<UpdateInfoBean>> getVersion(@Query("client_id") String client_id,
                                                   @Query("platform") String platform);
}

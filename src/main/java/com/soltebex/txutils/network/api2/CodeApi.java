/*
 * Loads the data dictionary with one parameterless POST to code/query, which sends an empty body
 * and yields a CodeBean.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.CodeBean;
import com.soltebex.txutils.network.model.HttpResult;

import retrofit2.http.POST;

/**
 * 数据字典接口
 */

public interface CodeApi {
    @POST("code/query")
    ApiCall<HttpResult<CodeBean>> getCodes();
}

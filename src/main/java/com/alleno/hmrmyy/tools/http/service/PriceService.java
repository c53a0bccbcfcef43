/*
 * Declares the Retrofit call that queries service prices and returns each result row as a list of
 * strings.
 */
package com.alleno.hmrmyy.tools.http.service;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 服务价格查询. The path is relative, so the query goes to the server the base URL setting
 * (tx_base_url) names; each row is a list of strings.
 */
public interface PriceService {
    @POST("androidapi/jqm/ServiceTypeQuery.jsp")
    ApiCall<HttpResult<List<List<String>>>> searchServicePrice(@QueryMap Map<String, String> map);
}

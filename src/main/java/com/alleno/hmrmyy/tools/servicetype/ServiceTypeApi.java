/*
 * Declares one Retrofit POST call. Its parameters come from a map and go into the query string,
 * and it returns rows of string columns.
 */
package com.alleno.hmrmyy.tools.servicetype;

import com.soltebex.txutils.network.ApiCall;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ServiceTypeApi {
    @POST("http://www.price-query.example/androidapi/jqm/ServiceTypeQuery.jsp")
    ApiCall<List<List<String>>> queryServiceType(@QueryMap Map<String,String>map);
}

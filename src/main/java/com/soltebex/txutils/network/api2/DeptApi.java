/*
 * Department endpoints: detail by id, keyword search, and CMS content by id. Each returns an
 * HttpResult envelope through ApiCall.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.AboutHosBean;
import com.soltebex.txutils.network.model.DeptDetailBean;
import com.soltebex.txutils.network.model.DeptSearchBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 科室相关接口
 */

public interface DeptApi {
    @GET("dept/show")
    ApiCall<HttpResult<DeptDetailBean>> getDeptDetail(@Query("id") String id);

    @GET("dept/search")
    ApiCall<HttpResult<List<DeptSearchBean>>> searchDepts(@Query("key") String key);

    /**
     * The cms/ path sits outside the dept prefix. The id fills its segment, and a cached response
     * up to 600 seconds old may be used.
     */
    @GET("cms/{id}")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<AboutHosBean>> getAboutHos(@Path("id") String id);
}

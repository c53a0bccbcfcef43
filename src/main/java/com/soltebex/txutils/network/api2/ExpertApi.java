/*
 * Doctor information endpoints. They list the user's followed experts, read an expert's news and
 * profile, follow or unfollow by oid, and search by keyword. Reads are GETs and the follow changes
 * are POSTs with query data only.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.ExpertBean;
import com.soltebex.txutils.network.model.ExpertNewsBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 医师信息接口
 */

public interface ExpertApi {
    @GET("expert/my")
    ApiCall<HttpResult<List<DoctorBean>>> getMyExperts();

    /**
     * Allows a cached response up to 3600 seconds old, longer than the 600 seconds used by most
     * other interfaces.
     */
    @GET("expert/news")
    @Headers("Cache-Control: public, max-age=3600")
    ApiCall<HttpResult<List<ExpertNewsBean>>> getExpertNews(@Query("id") String id);

    /**
     * Sends both the expert id and a uid as query parameters, and returns one ExpertBean.
     */
    @GET("expert/show")
    ApiCall<HttpResult<ExpertBean>> getExpert(@Query("id") String id, @Query("uid") String uid);

    /**
     * attentionExpert and cancelAttentionExpert form a pair. Both use the same oid parameter,
     * return a raw HttpResult, and are POSTs with an empty body.
     */
    @POST("expert/attention")
    ApiCall<HttpResult> attentionExpert(@Query("oid") String oid);

    @POST("expert/inattention")
    ApiCall<HttpResult> cancelAttentionExpert(@Query("oid") String oid);

    @GET("expert/search")
    ApiCall<HttpResult<List<DoctorBean>>> searchExperts(@Query("key") String key);

}

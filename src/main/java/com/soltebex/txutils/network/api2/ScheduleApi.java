/*
 * Schedule endpoints. They read the overall schedule date range, list schedules for one expert_id,
 * and list the sources for one schedule id.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.ScheduleBean;
import com.soltebex.txutils.network.model.ScheduleRangeBean;
import com.soltebex.txutils.network.model.SourceBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 排班信息接口
 */

public interface ScheduleApi {
    /**
     * Takes no parameters, so the range is whatever the server currently reports.
     */
    @GET("schedule/date")
    ApiCall<HttpResult<ScheduleRangeBean>> getScheduleRange();

    @GET("schedule/query")
    ApiCall<HttpResult<List<ScheduleBean>>> getSchedules(@Query("expert_id") String expert_id);

    @GET("schedule/source")
    ApiCall<HttpResult<List<SourceBean>>> getScheduleSources(@Query("id") String id);
}

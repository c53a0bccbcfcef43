/*
 * Wraps ScheduleApi in three static loaders that share one proxy and return nothing. They fetch
 * the schedule range, the schedules for a time value, and the sources for a department id, each
 * passing the callback straight to enqueue.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.ScheduleApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.ScheduleBean;
import com.soltebex.txutils.network.model.ScheduleRangeBean;
import com.soltebex.txutils.network.model.SourceBean;

import java.util.List;

public class ScheduleService {
    static ScheduleApi scheduleHttp = RetrofitClient.getService(ScheduleApi.class);

    /**
     * Takes no request arguments, so the callback type alone selects what comes back.
     */
    public static void loadScheduleRange(ResultCallback<HttpResult<ScheduleRangeBean>> callback) {
        scheduleHttp.getScheduleRange().enqueue(callback);
    }

    public static void loadSchedules(String time, ResultCallback<HttpResult<List<ScheduleBean>>> callback) {
        scheduleHttp.getSchedules(time).enqueue(callback);
    }

    /**
     * departId is forwarded unchanged as the only argument of getScheduleSources.
     */
    public static void loadSources(String departId, ResultCallback<HttpResult<List<SourceBean>>> callback) {
        scheduleHttp.getScheduleSources(departId).enqueue(callback);
    }
}

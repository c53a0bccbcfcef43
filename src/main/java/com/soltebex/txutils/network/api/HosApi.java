/*
 * Fetches an introduction page by id through a DeptApi service created at class load and enqueues
 * it with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.DeptApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.AboutHosBean;
import com.soltebex.txutils.network.model.HttpResult;

/**
 * Static wrapper for the hospital's introduction pages (cms).
 */
public class HosApi {
    /**
     * The introduction endpoint lives on DeptApi, so no separate service is needed.
     */
    static DeptApi deptHttp = RetrofitClient.getService(DeptApi.class);

    public static void getHospitalIntro(String id, ResultCallback<HttpResult<AboutHosBean>> callback) {
        deptHttp.getAboutHos(id).enqueue(callback);
    }
}

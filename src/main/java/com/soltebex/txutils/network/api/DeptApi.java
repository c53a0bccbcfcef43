/*
 * Both methods enqueue a call on the shared api2.DeptApi service, created from RetrofitClient at
 * class load, and report through the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.DeptDetailBean;
import com.soltebex.txutils.network.model.DeptSearchBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrappers for the department search and a department's page.
 */
public class DeptApi {
    /**
     * The qualified name is needed because this wrapper and the service interface are both called
     * DeptApi.
     */
    static com.soltebex.txutils.network.api2.DeptApi deptHttp =
            RetrofitClient.getService(com.soltebex.txutils.network.api2.DeptApi.class);

    /**
     * The key is passed through unchanged; an empty key is sent as is.
     */
    public static void searchDept(String key, ResultCallback<HttpResult<List<DeptSearchBean>>> callback) {
        deptHttp.searchDepts(key).enqueue(callback);
    }

    public static void loadDeptDetail(String deptId, ResultCallback<HttpResult<DeptDetailBean>> callback) {
        deptHttp.getDeptDetail(deptId).enqueue(callback);
    }
}

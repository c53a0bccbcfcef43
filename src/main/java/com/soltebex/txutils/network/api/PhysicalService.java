/*
 * Wraps PhysicalApi in two static helpers. loadPhysicals fetches a list of PhysicalBean by number,
 * and loadPhysicalDetail fetches one PhysicalDetailBean by id, with results delivered only through
 * the callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.PhysicalApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.PhysicalBean;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.List;

public class PhysicalService {
    static PhysicalApi physicalHttp = RetrofitClient.getService(PhysicalApi.class);

    /**
     * Returns nothing, so unlike InfoService and SymptomService the caller gets no handle on the
     * request.
     */
    public static void loadPhysicals(String number, ResultCallback<HttpResult<List<PhysicalBean>>> callback) {
        physicalHttp.getPhysicals(number).enqueue(callback);
    }

    public static void loadPhysicalDetail(String id, ResultCallback<HttpResult<PhysicalDetailBean>> callback) {
        physicalHttp.getPhysicalDetail(id).enqueue(callback);
    }

}

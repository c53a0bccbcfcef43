/*
 * Sends a phone number through the shared SmsApi proxy's sendSms request, registers the caller's
 * callback with enqueue, and returns the call so the caller can keep hold of it.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.api2.SmsApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;

public class InfoService {
    static SmsApi infoHttp = RetrofitClient.getService(SmsApi.class);

    public static ApiCall loadInfo(String phone, ResultCallback<HttpResult> callback) {
        ApiCall<HttpResult> call = infoHttp.sendSms(phone);
        call.enqueue(callback);
        return call;
    }
}

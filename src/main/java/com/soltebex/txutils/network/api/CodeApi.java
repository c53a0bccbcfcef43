/*
 * Forwards to the api2.CodeApi service, built once when the class loads, and enqueues the request
 * with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.CodeBean;
import com.soltebex.txutils.network.model.HttpResult;

/**
 * Static wrapper for the logged-in user's QR code content.
 */
public class CodeApi {
    /**
     * Fully qualified because the service interface shares this class's simple name.
     */
    static com.soltebex.txutils.network.api2.CodeApi codeHttp =
            RetrofitClient.getService(com.soltebex.txutils.network.api2.CodeApi.class);

    public static void getQrCode(ResultCallback<HttpResult<CodeBean>> callback) {
        codeHttp.getCodes().enqueue(callback);
    }
}

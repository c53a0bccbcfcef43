/*
 * Static helpers that enqueue each ChargeApi call asynchronously and deliver the response to the
 * caller's ResultCallback.
 */
package com.alleno.hmrmyy.fee.payment;

import com.alleno.hmrmyy.fee.model.ChargeData;
import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;

import okhttp3.RequestBody;

public class ChargeRequests {
    /**
     * The service is created once, when the class loads, and all three methods use it. It is
     * public and not final, so assigning it changes the service every method calls.
     */
    public static ChargeApi api = RetrofitClient.getService(ChargeApi.class);

    public static void recharge(RequestBody body, ResultCallback<HttpResult<ChargeData>> callback) {
        api.recharge(body).enqueue(callback);
    }

    public static void chargeRecipe(RequestBody body, ResultCallback<HttpResult<ChargeData>> callback) {
        api.chargeRecipe(body).enqueue(callback);
    }

    public static void register(RequestBody body, ResultCallback<HttpResult<ChargeData>> callback) {
        api.register(body).enqueue(callback);
    }

}

/*
 * Each method enqueues one request on the api2.ExpertApi service, fetched from RetrofitClient at
 * class load, and hands the outcome to the caller's callback. addAttention and cancelAttention set
 * and clear the favourite mark.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.ExpertBean;
import com.soltebex.txutils.network.model.ExpertNewsBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrappers for one doctor: profile, news, and the user's favourite mark.
 */
public class ExpertService {
    /**
     * Fully qualified because api2.ExpertApi shares its simple name with the search wrapper in
     * this package.
     */
    static com.soltebex.txutils.network.api2.ExpertApi expertHttp =
            RetrofitClient.getService(com.soltebex.txutils.network.api2.ExpertApi.class);

    /**
     * @param uid the user's id, "" for a guest
     */
    public static void loadExpert(String expertId, String uid, ResultCallback<HttpResult<ExpertBean>> callback) {
        expertHttp.getExpert(expertId, uid).enqueue(callback);
    }

    public static void loadExpertNews(String expertId, ResultCallback<HttpResult<List<ExpertNewsBean>>> callback) {
        expertHttp.getExpertNews(expertId).enqueue(callback);
    }

    /**
     * Both favourite calls yield an untyped HttpResult, so callers see only success or failure.
     * Neither call passes a user id.
     */
    public static void addAttention(String expertId, ResultCallback<HttpResult> callback) {
        expertHttp.attentionExpert(expertId).enqueue(callback);
    }

    public static void cancelAttention(String expertId, ResultCallback<HttpResult> callback) {
        expertHttp.cancelAttentionExpert(expertId).enqueue(callback);
    }
}

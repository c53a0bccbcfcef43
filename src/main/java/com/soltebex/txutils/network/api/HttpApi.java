/*
 * Both calls use one api2.NewsApi service built from RetrofitClient at class load; only getLabels
 * also returns its call.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.LabelBean;
import com.soltebex.txutils.network.model.NewsDetailBean;

import java.util.List;

/**
 * Static wrappers for the news categories (labels) and one news item's detail.
 */
public class HttpApi {
    static com.soltebex.txutils.network.api2.NewsApi newsHttp = RetrofitClient.getService(com.soltebex.txutils.network.api2.NewsApi.class);

    /**
     * Returns the enqueued call as a raw ApiCall, so it can be cancelled, but the caller loses its
     * generic result type.
     */
    public static ApiCall getLabels(String categoryId, ResultCallback<HttpResult<List<LabelBean>>> callback) {
        ApiCall<HttpResult<List<LabelBean>>> call = newsHttp.getLabels(categoryId);
        call.enqueue(callback);
        return call;
    }

    /**
     * Cannot be cancelled by the caller, because the call is not returned.
     */
    public static void getNewsDetail(String newsId, ResultCallback<HttpResult<NewsDetailBean>> callback) {
        newsHttp.getNewsDetail(newsId).enqueue(callback);
    }
}

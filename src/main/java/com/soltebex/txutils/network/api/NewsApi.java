/*
 * Enqueues one page of a category on the api2.NewsApi service, built at class load, and returns
 * the call so it can be cancelled.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.NewsBean;

import java.util.List;

/**
 * Static wrapper for the paged news list of a category, PAGE_SIZE items a page.
 */
public class NewsApi {
    /**
     * A string, like page, and sent alongside it on every request.
     */
    static final String PAGE_SIZE = "10";
    static com.soltebex.txutils.network.api2.NewsApi newsHttp = RetrofitClient.getService(com.soltebex.txutils.network.api2.NewsApi.class);

    /**
     * @param keyword not sent: the server's news list has no search
     */
    public static ApiCall getNewsList(String categoryId, String keyword, String page, ResponseCallback<List<NewsBean>> callback) {
        ApiCall<HttpResult<List<NewsBean>>> call = newsHttp.getNewsByCategory(categoryId, page, PAGE_SIZE);
        call.enqueue(callback);
        return call;
    }
}

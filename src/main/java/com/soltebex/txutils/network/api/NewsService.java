/*
 * Sends the same category request as NewsApi, but the caller sets the page size and receives the
 * whole HttpResult in a plain ResultCallback. No call is returned, so the request cannot be
 * cancelled.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.api2.NewsApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.NewsBean;

import java.util.List;

/**
 * Static wrapper for the news list of one category.
 */
public class NewsService {
    static NewsApi newsHttp = RetrofitClient.getService(NewsApi.class);

    public static void getNewsList(String categoryId, String page, String size, ResultCallback<HttpResult<List<NewsBean>>> callback) {
        newsHttp.getNewsByCategory(categoryId, page, size).enqueue(callback);
    }
}

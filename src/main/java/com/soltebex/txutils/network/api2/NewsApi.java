/*
 * News endpoints. They fetch one article, page through a category's articles, and list a
 * category's labels. The braces in each path are filled from the arguments.
 */
package com.soltebex.txutils.network.api2;

import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.LabelBean;
import com.soltebex.txutils.network.model.NewsBean;
import com.soltebex.txutils.network.model.NewsDetailBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 资讯栏目相关接口
 */

public interface NewsApi {
    /**
     * The Java parameter id fills {news_id}. Detail may come from a cache up to 3600 seconds old,
     * while the two list calls use 600.
     */
    @GET("news/{news_id}")
    @Headers("Cache-Control: public, max-age=3600")
    ApiCall<HttpResult<NewsDetailBean>> getNewsDetail(@Path("news_id") String id);

    /**
     * page and size are strings sent as query parameters. If either is null, Retrofit omits it
     * from the URL.
     */
    @GET("news/category/{category_id}")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<NewsBean>>> getNewsByCategory(@Path("category_id") String category_id,
                                                          @Query("page") String page,
                                                          @Query("size") String size);

    /**
     * Uses the category/ path without a news/ prefix, and returns labels rather than articles.
     */
    @GET("category/{category_id}")
    @Headers("Cache-Control: public, max-age=600")
    ApiCall<HttpResult<List<LabelBean>>> getLabels(@Path("category_id") String category_id);
}

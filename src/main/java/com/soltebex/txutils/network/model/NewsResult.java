/*
 * Holds two lists of NewsBean, news and top. Each is null until set, and neither list is copied or
 * checked against the other.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class NewsResult {

    private List<NewsBean> news;
    private List<NewsBean> top;

    public List<NewsBean> getNews() {
        return news;
    }

    public List<NewsBean> getTop() {
        return top;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public void setTop(List<NewsBean> top) {
        this.top = top;
    }

}

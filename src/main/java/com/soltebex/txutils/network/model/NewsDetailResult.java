/*
 * Wraps one NewsDetailBean under the field news; getNews returns null until setNews is called.
 */
package com.soltebex.txutils.network.model;

public class NewsDetailResult {

    private NewsDetailBean news;

    public NewsDetailBean getNews() {
        return news;
    }

    public void setNews(NewsDetailBean news) {
        this.news = news;
    }


}

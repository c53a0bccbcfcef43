/*
 * Holds one video list entry. The constructor sets all four fields once, and there are no setters,
 * so an instance never changes after it is built.
 */
package com.alleno.hmrmyy.news.model;

/**
 * One entry of the video list: views, date, title and a local picture.
 */
public class Video {
    /**
     * The view count is kept as text, so the value is shown as given and is never parsed as a
     * number.
     */
    private String rate;
    private String date;
    private String title;
    private int img;

    public Video(String rate, String date, String title, int img) {
        this.rate = rate;
        this.date = date;
        this.title = title;
        this.img = img;
    }

    public String getRate() {
        return rate;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}

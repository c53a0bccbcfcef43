/*
 * A news item with id, title, description, author, thumbnail, image and comment flags, view and
 * interaction counters, and create and update times. Only id, title, desc, author, thumb and
 * createTime have getters.
 */
package com.soltebex.txutils.network.model;

public class NewsBean extends BaseBean {

    private int id;
    private String title;
    private String desc;
    private String author;
    private String thumb;
    private boolean withImage;
    private int views;
    private int downloads;
    private int comments;
    private int favorites;
    private int digs;
    private boolean allowComment;
    private String createTime;
    private String updateTIme;

    public NewsBean() {
    }

    /**
     * Takes every field in declaration order. Several neighbouring parameters share a type, so
     * arguments passed in the wrong order compile but land in the wrong fields.
     */
    public NewsBean(int id, String title, String desc, String author, String thumb, boolean withImage, int views, int downloads, int comments, int favorites, int digs, boolean allowComment, String createTime, String updateTIme) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.author = author;
        this.thumb = thumb;
        this.withImage = withImage;
        this.views = views;
        this.downloads = downloads;
        this.comments = comments;
        this.favorites = favorites;
        this.digs = digs;
        this.allowComment = allowComment;
        this.createTime = createTime;
        this.updateTIme = updateTIme;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAuthor() {
        return author;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCreateTime() {
        return createTime;
    }
}

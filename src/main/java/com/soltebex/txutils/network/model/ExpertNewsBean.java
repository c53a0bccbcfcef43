/*
 * Holds a group of fields (content, branch, icon, name, parent and label_id) with a nested
 * JsonBean and a list of nested NewsBean items. Each item carries its own title, summary, time,
 * url, tag, image list and a package-level JsonBean. All classes only store values through getters
 * and setters. Because the nested NewsBean and JsonBean reuse names that exist at package level,
 * those simple names inside this file mean the nested types.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class ExpertNewsBean extends BaseBean{

    private String content;
    private String branch;
    private String icon;
    private String name;
    /**
     * Like DeptDetailBean.NewsBean, parent and label_id are ints, so an unset value reads as 0.
     */
    private int parent;
    private int label_id;
    /**
     * Refers to the nested JsonBean below, which declares no fields, so this object holds nothing
     * beyond being present or null.
     */
    private JsonBean json;
    private List<NewsBean> news;

    public String getContent() {
        return content;
    }

    public String getBranch() {
        return branch;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getParent() {
        return parent;
    }

    public int getLabel_id() {
        return label_id;
    }

    public JsonBean getJson() {
        return json;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    /**
     * Declares no members, and inside this file it shadows the package-level JsonBean.
     */
    public static class JsonBean {
    }

    /**
     * This nested type, not the package-level NewsBean, is the element type of the news list
     * above, and it does not extend BaseBean.
     */
    public static class NewsBean {

        private int id;
        private String title;
        private int category;
        private String summary;
        private String time;
        /**
         * img is a list of NewsImageBean rather than the single image string other beans in this
         * package use.
         */
        private List<NewsImageBean> img;
        private String url;
        /**
         * news_id is kept apart from id; nothing here derives one from the other.
         */
        private int news_id;
        private String tag;
        /**
         * Fully qualified because the simple name JsonBean here means the empty nested class
         * above; this field holds the package-level type instead.
         */
        private com.soltebex.txutils.network.model.JsonBean json;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCategory() {
            return category;
        }

        public String getSummary() {
            return summary;
        }

        public String getTime() {
            return time;
        }

        public List<NewsImageBean> getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public int getNews_id() {
            return news_id;
        }

        public String getTag() {
            return tag;
        }

        public com.soltebex.txutils.network.model.JsonBean getJson() {
            return json;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setImg(List<NewsImageBean> img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setNews_id(int news_id) {
            this.news_id = news_id;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setJson(com.soltebex.txutils.network.model.JsonBean json) {
            this.json = json;
        }
    }
}

/*
 * Holds three parts of one response in a single object: a DeptBean with text fields and an image
 * string, a list of nested NewsBean entries and a list of ExpertsBean entries. The outer class and
 * all three nested classes extend BaseBean and only store values through plain getters and
 * setters, with no checks or defaults. Any list or string left unset reads back as null, and ints
 * read back as 0. Each nested NewsBean in turn holds a list of the package-level NewsBean type,
 * giving a two-level structure.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class DeptDetailBean extends BaseBean{

    private DeptBean dept;
    /**
     * Elements are the nested DeptDetailBean.NewsBean, not the package-level NewsBean, because
     * inside this class the simple name resolves to the nested type.
     */
    private List<NewsBean> news;
    /**
     * The setter keeps the very list it receives, so later changes a caller makes to that list are
     * seen through the getter as well.
     */
    private List<ExpertsBean> experts;

    public DeptBean getDept() {
        return dept;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public List<ExpertsBean> getExperts() {
        return experts;
    }

    public void setDept(DeptBean dept) {
        this.dept = dept;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public void setExperts(List<ExpertsBean> experts) {
        this.experts = experts;
    }

    public static class DeptBean extends BaseBean{

        /**
         * Nothing here ties content, summary and title together or requires any of them to be set.
         */
        private String content;
        private String img;
        private String summary;
        private String title;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class NewsBean extends BaseBean{

        private String content;
        private String branch;
        private String icon;
        private String name;
        /**
         * parent and label_id are ints, so an unset value and an explicit 0 read back the same.
         */
        private int parent;
        private int label_id;
        /**
         * Written with the fully qualified name because the simple name NewsBean here means this
         * nested class itself; this field holds the package-level type instead.
         */
        private List<com.soltebex.txutils.network.model.NewsBean> news;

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

        public List<com.soltebex.txutils.network.model.NewsBean> getNews() {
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

        public void setNews(List<com.soltebex.txutils.network.model.NewsBean> news) {
            this.news = news;
        }

    }

    public static class ExpertsBean extends BaseBean{

        private String avatar;
        /**
         * expert_id and id are two separate strings; nothing here derives one from the other or
         * checks that they match.
         */
        private String expert_id;
        private String id;
        private String name;
        private String title;

        public String getAvatar() {
            return avatar;
        }

        public String getExpert_id() {
            return expert_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setExpert_id(String expert_id) {
            this.expert_id = expert_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

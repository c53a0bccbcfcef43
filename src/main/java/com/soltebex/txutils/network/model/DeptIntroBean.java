/*
 * Carries one block of text fields (title, branch, summary, img, content) plus a list of images,
 * all stored and returned as given with no logic.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class DeptIntroBean extends BaseBean{

    private String title;
    private String branch;
    private String summary;
    private String img;
    private String content;
    /**
     * Declared as List<?>, so readers get Object elements and must cast them, and nothing but null
     * can be added through this reference.
     */
    private List<?> imgs;

    public String getTitle() {
        return title;
    }

    public String getBranch() {
        return branch;
    }

    public String getSummary() {
        return summary;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public List<?> getImgs() {
        return imgs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(List<?> imgs) {
        this.imgs = imgs;
    }
}

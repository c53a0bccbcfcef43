/*
 * Holds one operation entry for a multi-type list: a main title, an optional subtitle, an icon
 * resource id and an action string. Each value is read and replaced through plain getters and
 * setters, and the class adds no behaviour to MultiItemEntity.
 */
package com.alleno.hmrmyy.module.home.model;

import com.soltebex.txutils.adapter.base.entity.MultiItemEntity;

/**
 * description:操作项实体类
 */

public class BaseOperationItem extends MultiItemEntity {

    private String mainTitle;//主标题
    private String subTitle;//副标题
    private int iconRes;//图标
    private String action;

    public BaseOperationItem() {
    }

    /**
     * Builds an action-style entry; subTitle stays null.
     */
    public BaseOperationItem(String mainTitle, int iconRes, String action) {
        this.mainTitle = mainTitle;
        this.iconRes = iconRes;
        this.action = action;
    }

    /**
     * Builds a subtitle-style entry; action stays null, so getAction returns null until setAction
     * is called.
     */
    public BaseOperationItem(String mainTitle, String subTitle, int iconRes) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.iconRes = iconRes;
    }

    public String getAction() {
        return action;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}

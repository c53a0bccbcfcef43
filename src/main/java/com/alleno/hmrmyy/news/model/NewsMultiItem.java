/*
 * List-item wrapper for a multi-type adapter that carries one NewsBean, with IMG and VIDEO as the
 * item-type codes, and plain accessors for the bean.
 */
package com.alleno.hmrmyy.news.model;

import com.soltebex.txutils.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.network.model.NewsBean;

public class NewsMultiItem extends MultiItemEntity{
    private NewsBean newsBean;

    public static final int IMG=0;
    public static final int VIDEO=1;

    @Override
    public int getItemType() {
        return IMG;
    }

    @Override
    public void setItemType(int itemType) {
        super.setItemType(itemType);
    }

    public NewsBean getNewsBean() {
        return newsBean;
    }

    public void setNewsBean(NewsBean newsBean) {
        this.newsBean = newsBean;
    }
}

/*
 * Binds NewsBean rows, putting the title in tvTitle and the creation time in tvTime. The caller
 * chooses the row layout.
 */
package com.alleno.hmrmyy.appointment.dept.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.NewsBean;

import java.util.List;

/**
 * News rows: title and date. The layout must hold tvTitle and tvTime.
 */
public class NewsAdapter extends BaseQuickAdapter<NewsBean> {

    /**
     * DeptDetailActivity passes news_item_topnews here; any other layout must hold tvTitle and
     * tvTime.
     */
    public NewsAdapter(int layoutResId, List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(ViewIds.tvTitle, item.getTitle())
                .setText(ViewIds.tvTime, item.getCreateTime());
    }
}

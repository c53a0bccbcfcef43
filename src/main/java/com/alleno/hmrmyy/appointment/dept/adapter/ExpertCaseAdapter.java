/*
 * Binds a doctor's case entries to news_item_topnews rows, writing each entry's title to tvTitle
 * and its time to tvTime. LectureAdapter reuses this binding for lectures.
 */
package com.alleno.hmrmyy.appointment.dept.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.ExpertNewsBean;

import java.util.List;

/**
 * A doctor's cases: title and date of each.
 */
public class ExpertCaseAdapter extends BaseQuickAdapter<ExpertNewsBean.NewsBean> {

    public ExpertCaseAdapter(List<ExpertNewsBean.NewsBean> data) {
        super(LayoutIds.news_item_topnews, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertNewsBean.NewsBean item) {
        // Unlike NewsAdapter, the date comes from getTime, because this adapter binds
        // ExpertNewsBean.NewsBean rather than NewsBean.
        helper.setText(ViewIds.tvTitle, item.getTitle())
                .setText(ViewIds.tvTime, item.getTime());
    }
}

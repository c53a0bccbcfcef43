/*
 * ReportDetailActivity uses it with item_report_detail. Its convert writes getSummary into
 * tvContent, the same as PhysicalDetailAdapter, so the layout must contain that id.
 */
package com.alleno.hmrmyy.report.physical.adapter;

import com.alleno.hmrmyy.report.ReportResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.List;

/**
 * One row per result of a physical's item, showing its summary.
 */
public class ReportDetailAdapter extends BaseQuickAdapter<PhysicalDetailBean> {


    public ReportDetailAdapter(int layoutResId, List<PhysicalDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalDetailBean item) {
        helper.setText(ReportResources.IdRes.tvContent, item.getSummary());
    }
}

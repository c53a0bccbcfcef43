/*
 * convert writes each entry's getSummary into tvContent, so the layout id passed to the
 * constructor is expected to contain that view.
 */
package com.alleno.hmrmyy.report.physical.adapter;

import com.alleno.hmrmyy.report.ReportResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.List;

/**
 * One row per item of a physical, showing the item's summary.
 */
public class PhysicalDetailAdapter extends BaseQuickAdapter<PhysicalDetailBean> {


    public PhysicalDetailAdapter(int layoutResId, List<PhysicalDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalDetailBean item) {
        helper.setText(ReportResources.IdRes.tvContent, item.getSummary());
    }
}

package com.alleno.hmrmyy.report.physical.adapter;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.List;

/**
 * The convert body is empty, so each row shows only what the layout itself defines.
 */
public class ReportDetailAdapter extends BaseQuickAdapter<PhysicalDetailBean> {


    public ReportDetailAdapter(int layoutResId, List<PhysicalDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalDetailBean item) {

    }
}

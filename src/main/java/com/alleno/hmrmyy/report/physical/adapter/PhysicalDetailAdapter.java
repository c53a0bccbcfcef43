package com.alleno.hmrmyy.report.physical.adapter;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.List;

/**
 * The convert body is empty, so rows inflate from the layout but no item data reaches them.
 */
public class PhysicalDetailAdapter extends BaseQuickAdapter<PhysicalDetailBean> {


    public PhysicalDetailAdapter(int layoutResId, List<PhysicalDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalDetailBean item) {

    }
}

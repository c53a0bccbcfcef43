/*
 * Renders one PhysicalBean per row, writing its code, patient name and date into the tvNum,
 * tvPatient and tvDate views of the given layout.
 */
package com.alleno.hmrmyy.report.physical.adapter;

import com.alleno.hmrmyy.report.ReportResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.PhysicalBean;

import java.util.List;

public class PhysicalAdapter extends BaseQuickAdapter<PhysicalBean> {


    public PhysicalAdapter(int layoutResId, List<PhysicalBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, PhysicalBean item) {
        // The calls chain because each setText returns the holder.
        helper.setText(ReportResources.IdRes.tvNum, item.getPhysical_code())
                .setText(ReportResources.IdRes.tvPatient, item.getPatient_name())
                .setText(ReportResources.IdRes.tvDate, item.getDate());

    }
}

/*
 * Binds each inpatient bill row's date and total into a list item layout supplied by the caller.
 */
package com.alleno.hmrmyy.report.inHospitalList.adapter;

import com.alleno.hmrmyy.report.ReportResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.InPatientListBean;

import java.util.List;

public class InPatientListAdapter extends BaseQuickAdapter<InPatientListBean.BillsBean> {

    public InPatientListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InPatientListBean.BillsBean item) {
        // Both values go through string concatenation, so a total of 35.5 shows as "¥35.5" and the
        // date shows in whatever form toString gives.
        helper.setText(ReportResources.IdRes.tv_time, item.getDate() + "")
                .setText(ReportResources.IdRes.tv_price, "¥" + item.getTotal());
    }
}

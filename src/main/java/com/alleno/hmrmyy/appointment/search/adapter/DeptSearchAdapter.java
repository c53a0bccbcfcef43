/*
 * Binds department search results to list rows: for each item, convert writes its dept_name into
 * the row's tvDeptName view. The row layout id comes from the caller, as DeptSearchActivity does
 * with item_dept.
 */
package com.alleno.hmrmyy.appointment.search.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.DeptSearchBean;

import java.util.List;

public class DeptSearchAdapter extends BaseQuickAdapter<DeptSearchBean.ResultBean> {
    public DeptSearchAdapter(int layoutResId, List<DeptSearchBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptSearchBean.ResultBean item) {
        helper
                .setText(AppointmentIds.ViewIds.tvDeptName, item.getDept_name());
    }
}

/*
 * Binds the sub-departments of one department group into item_dept_child rows that show each name;
 * DeptIntroAdapter creates one of these per group row and sets its item click listener.
 */
package com.alleno.hmrmyy.appointment.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.DeptIntroduceBean;

import java.util.List;

public class DeptChildAdapter extends BaseQuickAdapter<DeptIntroduceBean.DeptsBean> {

    public DeptChildAdapter(List<DeptIntroduceBean.DeptsBean> data) {
        super(LayoutIds.item_dept_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptIntroduceBean.DeptsBean item) {
        helper.setText(ViewIds.tvDeptName, item.getName());
    }
}

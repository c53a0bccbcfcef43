/*
 * Binds each department entry of a branch into an item_dept row that shows only the department
 * name; clicks are left to listeners set on the adapter from outside.
 */
package com.alleno.hmrmyy.appointment.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.RegisterBean;

import java.util.List;

/**
 * 科室Adapter
 */

public class DeptAdapter extends BaseQuickAdapter<RegisterBean.BranchBean.BranchDeptsBean> {


    public DeptAdapter(List<RegisterBean.BranchBean.BranchDeptsBean> data) {
        super(LayoutIds.item_dept, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterBean.BranchBean.BranchDeptsBean item) {
        helper.setText(ViewIds.tvDeptName, item.getDept_name());
    }
}

/*
 * Binds the departments that match the search into item_dept rows, showing only each department's
 * name in tvDeptName.
 */
package com.alleno.hmrmyy.appointment.dept.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.DeptBean;

import java.util.ArrayList;

/**
 * The departments whose names match the search text.
 */
public class SearchDeptAdapter extends BaseQuickAdapter<DeptBean.DeptsBean> {

    public SearchDeptAdapter(ArrayList<DeptBean.DeptsBean> data) {
        super(LayoutIds.item_dept, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptBean.DeptsBean item) {
        // The department id is not bound here, so a click handler has to read it from the item at
        // the clicked position.
        helper.setText(ViewIds.tvDeptName, item.getDept_name());
    }
}

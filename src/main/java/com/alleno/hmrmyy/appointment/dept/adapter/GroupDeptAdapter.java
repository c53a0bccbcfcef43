/*
 * Renders each GroupDept as one row: the row's LinearLayout is rebuilt with one inflated text view
 * per department. Each of those views opens DeptDetailActivity with that department's id.
 */
package com.alleno.hmrmyy.appointment.dept.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.dept.activity.DeptDetailActivity;
import com.alleno.hmrmyy.appointment.dept.model.GroupDept;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.DeptBean;

import java.util.ArrayList;

/**
 * One row per group of departments (its header is drawn by SectionDecoration); a tap on a
 * department opens its page.
 */
public class GroupDeptAdapter extends BaseQuickAdapter<GroupDept> {

    public GroupDeptAdapter(ArrayList<GroupDept> data) {
        super(LayoutIds.item_group_dept, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDept item) {
        // The row's root view is itself the container, so item_group_dept must have a LinearLayout
        // as its root.
        LinearLayout depts = (LinearLayout) helper.itemView;
        // Rows are recycled, so this clears the previous group's department views; without it,
        // names would pile up as the list scrolls.
        depts.removeAllViews();
        for (final DeptBean.DeptsBean dept : item.getDepts()) {
            // The view is inflated with the row as parent but not attached, so it gets the row's
            // layout params; it is added explicitly below, after its text and listener are set.
            TextView name = (TextView) mLayoutInflater.inflate(LayoutIds.item_dept, depts, false);
            name.setText(dept.getDept_name());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dept is final and captured per view, so each listener opens the department
                    // it was built for.
                    DeptDetailActivity.start(mContext, dept.getDept_id());
                }
            });
            depts.addView(name);
        }
    }
}

/*
 * Binds department groups as expandable rows: each row shows the group name and hosts a nested
 * list of its sub-departments built with DeptChildAdapter. Tapping the row header toggles the
 * nested list between visible and gone, and swaps the background colour and arrow icon to match.
 * Tapping a sub-department opens an in-app route through AppRouter carrying its name, code and
 * URL-encoded introduction.
 */
package com.alleno.hmrmyy.appointment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alleno.hmrmyy.appointment.AppointmentIds.DrawableIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.DeptIntroduceBean;

import java.net.URLEncoder;
import java.util.List;

public class DeptIntroAdapter extends BaseQuickAdapter<DeptIntroduceBean> {

    /**
     * Needed to build the nested list's layout manager.
     */
    private Context context;

    public DeptIntroAdapter(Context context, List<DeptIntroduceBean> data) {
        super(LayoutIds.item_dept_intro, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DeptIntroduceBean item) {
        helper.setText(ViewIds.tvDeptName, item.getName());
        final RecyclerView childRecycler = (RecyclerView) helper.getView(ViewIds.rcv_child);
        final List<DeptIntroduceBean.DeptsBean> depts = item.getDepts();
        // A fresh child adapter is built on every bind, so a recycled row never shows the
        // sub-departments of the group it held before.
        final DeptChildAdapter deptChildAdapter = new DeptChildAdapter(depts);
        deptChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the clicked position in the same list the child adapter was given, so
                // the two stay in step.
                DeptIntroduceBean.DeptsBean deptsBean = depts.get(position);
                String deptCode = deptsBean.getCode();
                String deptName = deptsBean.getName();
                String deptIntro = deptsBean.getIntro();
                String introduce = "";
                try {
                    // Only the introduction is percent-encoded; if encoding throws, the exception
                    // is printed and introduce stays empty in the route.
                    introduce = URLEncoder.encode(deptIntro, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppRouter.openUrl("dept/list_detail?dept_name=" + deptName + "&dept_code=" + deptCode + "&introduce=" + introduce);
            }
        });
        // The child list does not scroll by itself; the outer list scrolls it.
        childRecycler.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        childRecycler.setAdapter(deptChildAdapter);
        helper.setOnClickListener(ViewIds.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childRecycler != null) {
                    // The nested list's current visibility decides which way to toggle, so no
                    // separate flag is kept.
                    if (childRecycler.getVisibility() == View.VISIBLE) {
                        helper.setBackgroundColor(ViewIds.ll_item, Color.WHITE);
                        childRecycler.setVisibility(View.GONE);
                        helper.setImageResource(ViewIds.iv_arrow, DrawableIds.ic_arrow_down);
                    } else {
                        helper.setBackgroundColor(ViewIds.ll_item, Color.parseColor("#E7F4FD"));
                        childRecycler.setVisibility(View.VISIBLE);
                        helper.setImageResource(ViewIds.iv_arrow, DrawableIds.ic_arrow_up);
                    }
                }
            }
        });
    }
}

/*
 * Binds one row per ScheduleBean, with the day label and a morning and an afternoon cell. A cell
 * reads "-" when that half-day's list is null or empty. Both cells are registered for child
 * clicks, so the host's child-click listener receives the row position and the tapped view.
 */
package com.alleno.hmrmyy.appointment.dept.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.ScheduleBean;

import java.util.List;

/**
 * A week of schedules, one day a row; the morning and afternoon cells show whether the doctor
 * sees patients then, and taps on them go to the child click listener.
 */
public class ScheduleAdapter extends BaseQuickAdapter<ScheduleBean> {

    public ScheduleAdapter(int layoutResId, List<ScheduleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean item) {
        // A cell shows "上午" or "下午" only if that half-day's list has at least one entry. For
        // example, an empty am list and a one-item pm list give "-" and "下午".
        helper.setText(ViewIds.tv_day, item.getDay())
                .setText(ViewIds.tvAm, isEmpty(item.getAm()) ? "-" : "上午")
                .setText(ViewIds.tvPm, isEmpty(item.getPm()) ? "-" : "下午")
                .addOnClickListener(ViewIds.llAm)
                .addOnClickListener(ViewIds.llPm);
    }

    /**
     * A null list is treated the same as an empty one, so a missing half-day never throws here.
     */
    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

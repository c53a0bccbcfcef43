/*
 * Binds date rows and highlights exactly one of them. The row whose layout position equals
 * selectedPosition gets a selected, white-text date cell, and every other row gets an orange-text,
 * unselected one. Callers move the highlight through setSelectedPosition, which rebinds every row.
 */
package com.alleno.hmrmyy.appointment.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.model.AppointmentDate;

import java.util.List;

public class AppointmentDateAdapter extends BaseQuickAdapter<AppointmentDate> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public AppointmentDateAdapter(int layoutResId, List<AppointmentDate> data) {
        super(layoutResId, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, AppointmentDate item) {
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.itemView.findViewById(ViewIds.tv_date).setSelected(true);
            helper.setTextColor(ViewIds.tv_date, Color.WHITE);
        } else {
            helper.itemView.findViewById(ViewIds.tv_date).setSelected(false);
            helper.setTextColor(ViewIds.tv_date, Color.parseColor("#FF762D"));
        }

        item.getDate().length();
        // Shows only the two characters at indices 8 and 9 of the date string; a string shorter
        // than 10 characters throws StringIndexOutOfBoundsException.
        helper.setText(ViewIds.tv_date, item.getDate().substring(8, 10))
                .setText(ViewIds.tv_day, item.getDay());
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}

/*
 * Binds time-slot availability rows. A slot with more than zero remaining numbers gets an enabled
 * appoint button and coloured text; otherwise the button is disabled and both texts turn grey.
 * Each row then shows the time range and the total versus remaining counts.
 */
package com.alleno.hmrmyy.appointment.adapter;

import android.graphics.Color;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.SourceBean;

import java.util.List;

public class SourceAdapter extends BaseQuickAdapter<SourceBean> {

    public SourceAdapter(int resid, List<SourceBean> list) {
        super(resid, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceBean item) {
        // left_num must parse as an integer or NumberFormatException is thrown; "0" or a negative
        // value counts as full.
        if (Integer.parseInt(item.getLeft_num()) > 0) {
            helper.getView(ViewIds.tvAppoint).setEnabled(true);
            helper.setTextColor(ViewIds.tvTime, Color.parseColor("#000000"))
                    .setTextColor(ViewIds.tvAmount, Color.parseColor("#F76A6A"));
        } else {
            helper.getView(ViewIds.tvAppoint).setEnabled(false);
            helper.setTextColor(ViewIds.tvTime, Color.parseColor("#999999"))
                    .setTextColor(ViewIds.tvAmount, Color.parseColor("#999999"));
        }

        helper.setText(ViewIds.tvTime, "时间：".concat(item.getStart_time()).concat("-").concat(item.getEnd_time()))
                .setText(ViewIds.tvAmount, "总号：".concat(item.getTotal_num()).concat(" / 余号：").concat(item.getLeft_num()));
    }
}

/*
 * Binds queue status rows showing department, current number, next number and waiting count. Each
 * row can switch between a short view and an expanded detail panel. The row body and the up-icon
 * both run the same toggle against one flag shared per bind.
 */
package com.alleno.hmrmyy.appointment.adapter;

import android.view.View;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.QueueCallBean;

import java.util.List;

/**
 * 排队叫号适配器
 */

public class QueueCallAdapter extends BaseQuickAdapter<QueueCallBean> {

    public QueueCallAdapter(int layoutResId, List<QueueCallBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, QueueCallBean item) {
        // A one-element array lets the two listeners flip a shared value. It is recreated on every
        // bind, so a rebound row starts again from true whatever its panels currently show.
        final boolean[] isOpen = {true};
        helper.setText(ViewIds.tv_dept_name, item.getDept_name())
                .setText(ViewIds.tv_now, item.getShow_no())
                .setText(ViewIds.tv_next, item.getNext_no())
                .setText(ViewIds.tv_wait_quantity, item.getWait_quantity());
        helper.setOnClickListener(ViewIds.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When true, the detail panel is shown and tv_switch is hidden; when false, the
                // reverse. The flag flips after either branch.
                if (isOpen[0]) {
                    helper.setVisible(ViewIds.tv_switch, false);
                    helper.setVisible(ViewIds.ll_detail_page, true);
                } else {
                    helper.setVisible(ViewIds.tv_switch, true);
                    helper.setVisible(ViewIds.ll_detail_page, false);
                }
                isOpen[0] = !isOpen[0];
            }
        });
        helper.setOnClickListener(ViewIds.ll_icon_up, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpen[0]) {
                    helper.setVisible(ViewIds.tv_switch, false);
                    helper.setVisible(ViewIds.ll_detail_page, true);
                } else {
                    helper.setVisible(ViewIds.tv_switch, true);
                    helper.setVisible(ViewIds.ll_detail_page, false);
                }
                isOpen[0] = !isOpen[0];
            }
        });
    }
}

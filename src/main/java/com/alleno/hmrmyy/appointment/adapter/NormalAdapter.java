/*
 * Binds ordinary-clinic entries into the same item_expert layout used for doctors, putting the
 * department name in the name slot and hiding the title.
 */
package com.alleno.hmrmyy.appointment.adapter;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.NormalBean;

import java.util.List;

public class NormalAdapter extends BaseQuickAdapter<NormalBean> {

    public NormalAdapter(List<NormalBean> data) {
        super(LayoutIds.item_expert, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalBean item) {
        // tvAppoint is registered as a child click target, so booking is handled by the screen
        // using this adapter rather than by the row itself.
        helper.setText(ViewIds.tvName, item.getDept_name())
                .setVisible(ViewIds.tvTitle, false)
                .addOnClickListener(ViewIds.tvAppoint);
    }
}

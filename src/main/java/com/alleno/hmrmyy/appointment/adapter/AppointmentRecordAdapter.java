/*
 * Binds appointment records into item_appoint_record rows, adding labels before the department and
 * patient names. Whether a doctor name is present decides how each row is laid out: a record with
 * an empty doctor name is shown as an ordinary visit, with the time cut to its first ten
 * characters and the doctor line hidden. The status text is coloured green, orange or red by exact
 * match against two known strings.
 */
package com.alleno.hmrmyy.appointment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.alleno.hmrmyy.appointment.AppointmentIds.ColorIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils.network.model.AppointmentRecordBean;

import java.util.List;

public class AppointmentRecordAdapter extends BaseQuickAdapter<AppointmentRecordBean> {

    /**
     * Used only to resolve the status colours from resources.
     */
    private Context context;

    public AppointmentRecordAdapter(Context context, List<AppointmentRecordBean> data) {
        super(LayoutIds.item_appoint_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentRecordBean item) {
        helper.setText(ViewIds.tvDept, "就诊科室:" + item.getDept_name())
                .setText(ViewIds.tvPatient, "就诊人:" + item.getPatient_name())
                .setText(ViewIds.tvTime, TextUtils.isEmpty(item.getDoctor_name()) ? item.getAppointment_time().substring(0, 10) : item.getAppointment_time())
                .setText(ViewIds.tvStatus, item.getStatus_desc());
        // Both branches set tvDoctor's visibility explicitly because recycled rows may still carry
        // the previous record's state.
        if (TextUtils.isEmpty(item.getDoctor_name())) {
            helper.itemView.findViewById(ViewIds.tvDoctor).setVisibility(View.GONE);
            helper.setText(ViewIds.tvType, "专病号:普通号");
        } else {
            helper.itemView.findViewById(ViewIds.tvDoctor).setVisibility(View.VISIBLE);
            helper.setText(ViewIds.tvDoctor, "医生:" + item.getDoctor_name());
            helper.setText(ViewIds.tvType, "专病号:专家号");
        }

        // Status must be non-null; any text other than the two matched values, including an empty
        // one, is coloured red.
        if (item.getStatus_desc().equals("挂号成功")) {
            ((TextView) helper.itemView.findViewById(ViewIds.tvStatus)).setTextColor(context.getResources().getColor(ColorIds.green));
        } else if (item.getStatus_desc().equals("未挂号")) {
            ((TextView) helper.itemView.findViewById(ViewIds.tvStatus)).setTextColor(context.getResources().getColor(ColorIds.orange));
        } else {
            ((TextView) helper.itemView.findViewById(ViewIds.tvStatus)).setTextColor(context.getResources().getColor(ColorIds.red));
        }
    }

}

/*
 * Binds registration detail records to rows, converting the integer reg_state into a coloured
 * Chinese label. It then fills appointment time, department, doctor, patient, cost with a ¥
 * prefix, pay time and branch.
 */
package com.alleno.hmrmyy.fee.adapter;

import android.graphics.Color;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.RegistrationDetailBean;

import java.util.List;

public class RegistrationDetailAdapter extends BaseQuickAdapter<RegistrationDetailBean> {

    public RegistrationDetailAdapter(int layoutResId, List<RegistrationDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationDetailBean item) {
        // The arrow is shown and the ll_see_no group hidden on every bind, regardless of state.
        helper.setVisible(FeeResources.IdRes.iv_next, true);
        helper.setVisible(FeeResources.IdRes.ll_see_no, false);
        // States 1 to 5 read as unpaid, paid, cancelled, failed and booked. States 1 and 3 share
        // orange, 4 is red and 5 is blue; any other number keeps whatever label and colour the
        // view already had.
        switch (item.getReg_state()) {
            case 1:
                helper.setText(FeeResources.IdRes.tv_state, "未缴费");
                helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FC7825"));
                break;
            case 2:
                helper.setText(FeeResources.IdRes.tv_state, "缴费成功");
                helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#31A362"));
                break;
            case 3:
                helper.setText(FeeResources.IdRes.tv_state, "已取消");
                helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FC7825"));
                break;
            case 4:
                helper.setText(FeeResources.IdRes.tv_state, "缴费失败");
                helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FA2B18"));
                break;
            case 5:
                helper.setText(FeeResources.IdRes.tv_state, "已预约");
                helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#50B5F9"));
                break;
            default:
                break;
        }

        // Text fields are filled after the state, so every row rewrites all seven regardless of
        // reg_state; a cost of 20 shows as ¥20.
        helper.setText(FeeResources.IdRes.tvDate, item.getAppointment_time())
                .setText(FeeResources.IdRes.tv_dept, item.getDept_name())
                .setText(FeeResources.IdRes.tv_doctor, item.getDoctor_name())
                .setText(FeeResources.IdRes.tv_patient_name, item.getPatient_name())
                .setText(FeeResources.IdRes.tv_cost, "¥" + item.getCost())
                .setText(FeeResources.IdRes.tv_pay_time, item.getPay_time())
                .setText(FeeResources.IdRes.tv_area, item.getBranch_name());
    }
}

/*
 * Binds clinic payment-state records to list rows. It turns the string confirm_state code into a
 * coloured Chinese status label, then copies date, department, doctor, patient, cost, pay time and
 * branch into their text views.
 */
package com.alleno.hmrmyy.fee.adapter;

import android.graphics.Color;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.ClinicStateBean;

import java.util.List;

public class ClinicStateAdapter extends BaseQuickAdapter<ClinicStateBean> {

    public ClinicStateAdapter(int layoutResId, List<ClinicStateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicStateBean item) {
        // Arrow visibility and the hidden ll_see_no group are reset on every bind, so a row never
        // keeps them from another item.
        helper.setVisible(FeeResources.IdRes.iv_next, true);
        helper.setVisible(FeeResources.IdRes.ll_see_no, false);

            // Switching on a String throws NullPointerException when confirm_state is null. Codes
            // 1 to 4 map to in progress, success, failure and partial success, with 3 and 4
            // sharing the same red. Any other code leaves the state text and colour untouched.
            switch (item.getConfirm_state()) {
                case "1":
                    helper.setText(FeeResources.IdRes.tv_state, "正在缴费");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FC7825"));
                    break;
                case "2":
                    helper.setText(FeeResources.IdRes.tv_state, "缴费成功");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#31A362"));
                    break;
                case "3":
                    helper.setText(FeeResources.IdRes.tv_state, "缴费失败");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FA2B18"));
                    break;
                case "4":
                    helper.setText(FeeResources.IdRes.tv_state, "部分缴费成功");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FA2B18"));
                    break;

                default:
                    break;
            }
        // Only the cost gets a decoration, a ¥ prefix, so a cost of 12.5 shows as ¥12.5.
        helper.setText(FeeResources.IdRes.tvDate, item.getReg_date())
                .setText(FeeResources.IdRes.tv_dept, item.getDept_name())
                .setText(FeeResources.IdRes.tv_doctor, item.getDoctor_name())
                .setText(FeeResources.IdRes.tv_patient_name, item.getPatient_name())
                .setText(FeeResources.IdRes.tv_cost, "¥" + item.getTotal_cost())
                .setText(FeeResources.IdRes.tv_pay_time, item.getPay_time())
                .setText(FeeResources.IdRes.tv_area, item.getBranch_name());


    }
}

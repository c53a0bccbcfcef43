/*
 * Binds inpatient payment-state records to rows, toggling optional groups in the row layout on
 * each bind. It then maps confirm_state to a coloured label and fills in admission time,
 * department, patient, amounts, pay time and branch.
 */
package com.alleno.hmrmyy.fee.adapter;

import android.graphics.Color;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.PayStateBean;

import java.util.List;

/**
 * 缴费状态适配器
 */

public class PayStateAdapter extends BaseQuickAdapter<PayStateBean> {

    public PayStateAdapter(int layoutResId, List<PayStateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayStateBean item) {
        // These six visibility calls run on every bind: the arrow, this-cost and in-balance groups
        // are shown, and ll_see_no, tv_cost and ll_doctor are hidden, so amounts appear only
        // through tv_this_cost and tv_inbalance.
        helper.setVisible(FeeResources.IdRes.iv_next, true);
        helper.setVisible(FeeResources.IdRes.ll_see_no, false);
        helper.setVisible(FeeResources.IdRes.ll_this_cost, true);
        helper.setVisible(FeeResources.IdRes.ll_inbalance, true);
        helper.setVisible(FeeResources.IdRes.tv_cost, false);
        helper.setVisible(FeeResources.IdRes.ll_doctor, false);
        // A null confirm_state throws NullPointerException in this String switch. Only codes 1 to
        // 3 are handled, so code 4 or any other leaves the state view as it was.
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

            default:
                break;
        }
        // The date caption is overwritten with an admission-time label, and both amounts get a 元
        // suffix, so a cost of 300 shows as 300元.
        helper.setText(FeeResources.IdRes.tv_date_tip, "入院时间: ")
                .setText(FeeResources.IdRes.tvDate, item.getInhos_time())
                .setText(FeeResources.IdRes.tv_dept, item.getDept_name())
                .setText(FeeResources.IdRes.tv_patient_name, item.getPatient_name())
                .setText(FeeResources.IdRes.tv_this_cost, item.getCost() + "元")
                .setText(FeeResources.IdRes.tv_inbalance, item.getInbalance() + "元")
                .setText(FeeResources.IdRes.tv_pay_time, item.getPay_time())
                .setText(FeeResources.IdRes.tv_area, item.getBranch_name());
    }
}

/*
 * Binds registration records to rows for one list whose kind is set by the status string passed to
 * the constructor. For paid, each item's integer state picks a coloured label; treated and
 * canceled each use one fixed label, and canceled also hides the pay time and greys the cost. All
 * rows then get appointment time, department, doctor, see number, patient, ¥ cost, pay time and
 * branch.
 */
package com.alleno.hmrmyy.fee.adapter;

import android.graphics.Color;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.RegistrationRecordBean;

import java.util.List;

public class RegistrationRecordAdapter extends BaseQuickAdapter<RegistrationRecordBean.PaidBean> {

    /**
     * Set once in the constructor and applied to every row. The code recognises paid, treated and
     * canceled; any other value, null included, leaves the state label unset while the arrow stays
     * hidden and the pay time stays visible.
     */
    private String status;

    public RegistrationRecordAdapter(int layoutResId, List<RegistrationRecordBean.PaidBean> data, String status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationRecordBean.PaidBean item) {
        helper.setVisible(FeeResources.IdRes.iv_next, "paid".equals(status));//是否展示右箭头
        helper.setVisible(FeeResources.IdRes.ll_pay_time, !"canceled".equals(status));//已退号隐藏支付时间
        // Only the paid list looks at each item's state: 1 to 5 map to registering, registered,
        // cancelled, failed and booked, and other numbers leave the label unchanged.
        if ("paid".equals(status)) {

            switch (item.getState()) {
                case 1:
                    helper.setText(FeeResources.IdRes.tv_state, "正在挂号");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FC7825"));
                    break;
                case 2:
                    helper.setText(FeeResources.IdRes.tv_state, "挂号成功");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#31A362"));
                    break;
                case 3:
                    helper.setText(FeeResources.IdRes.tv_state, "已取消");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FC7825"));
                    break;
                case 4:
                    helper.setText(FeeResources.IdRes.tv_state, "挂号失败");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FA2B18"));
                    break;
                case 5:
                    helper.setText(FeeResources.IdRes.tv_state, "已预约");
                    helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#50B5F9"));
                    break;

                default:
                    break;
            }

        } else if ("treated".equals(status)) {//已就诊
            helper.setText(FeeResources.IdRes.tv_state, "已就诊");
            helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#50B5F9"));
        } else if ("canceled".equals(status)) {//已取消
            helper.setText(FeeResources.IdRes.tv_state, "已退号");
            helper.setTextColor(FeeResources.IdRes.tv_state, Color.parseColor("#FC7825"));
            // Only this branch sets the cost colour, to grey.
            helper.setTextColor(FeeResources.IdRes.tv_cost, Color.parseColor("#999999"));
        }
        // Concatenating with an empty string turns the see number into text before setText, and
        // the cost gets a ¥ prefix.
        helper.setText(FeeResources.IdRes.tvDate, item.getAppointment_time())
                .setText(FeeResources.IdRes.tv_dept, item.getDept_name())
                .setText(FeeResources.IdRes.tv_doctor, item.getDoctor_name())
                .setText(FeeResources.IdRes.tv_number, item.getSee_no() + "")
                .setText(FeeResources.IdRes.tv_patient_name, item.getPatient_name())
                .setText(FeeResources.IdRes.tv_cost, "¥" + item.getCost())
                .setText(FeeResources.IdRes.tv_pay_time, item.getPay_time())
                .setText(FeeResources.IdRes.tv_area, item.getBranch_name());
    }
}

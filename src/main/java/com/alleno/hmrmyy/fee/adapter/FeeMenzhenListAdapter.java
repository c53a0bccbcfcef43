/*
 * Binds outpatient fee items to rows. Name, unit price, quantity and amount each get a Chinese
 * label prefix, and a status view shows a refund or execution state derived from two string
 * fields.
 */
package com.alleno.hmrmyy.fee.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.FeeMenzhenListBean;

import java.util.List;

public class FeeMenzhenListAdapter extends BaseQuickAdapter<FeeMenzhenListBean> {
    public FeeMenzhenListAdapter(int layoutResId, List<FeeMenzhenListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeMenzhenListBean item) {
        helper.setText(FeeResources.IdRes.tv_name, item.getItem_name())
                .setText(FeeResources.IdRes.tv_unit_price, "单价：" + item.getUnit_price())
                .setText(FeeResources.IdRes.tv_count, "数量：" + item.getAmount())
                .setText(FeeResources.IdRes.tv_price, "金额：" + item.getTotal_cost());


        String refund_status = item.getRefund_status();

        // With an empty refund status the status text is cleared, so a recycled row shows no
        // old status.
        if (!TextUtils.isEmpty(refund_status)) {
            String execStatus = "";
            int color = 0;
            // Refund code 2 wins over execution state and shows refunded in red; any other
            // non-empty refund code falls through to the execution check.
            if ("2".equals(refund_status)) {
                execStatus = "已退款";
                color = Color.parseColor("#FA2B18");
            } else {
                String execute_status = item.getExecute_status();
                // Only an execute_status of exactly 0 counts as not executed; null or any other
                // value reads as executed, so refund 1 with execute 5 shows executed in green.
                if ("0".equals(execute_status)) {
                    execStatus = "未执行";
                } else {
                    execStatus = "已执行";
                }
                color = Color.parseColor("#31A362");
            }
            // The starting colour 0 is always replaced in one of the branches above before this
            // call.
            helper.setTextColor(FeeResources.IdRes.tv_execute_status, color).setText(FeeResources.IdRes.tv_execute_status, execStatus);
        } else {
            helper.setText(FeeResources.IdRes.tv_execute_status, "");
        }
    }
}

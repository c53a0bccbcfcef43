/*
 * Fills a clinic record row, choosing its fields by mCategory. With the default "clinic_record" it
 * shows the department and register date. With any other category it shows the department and a
 * labelled date, and shows the fee view only for "is_fee_pay".
 */
package com.alleno.hmrmyy.report.menzhen.adapter;

import com.alleno.hmrmyy.report.ReportResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.ClinicRecordBean;

import java.util.List;

public class ClinicRecordAdapter extends BaseQuickAdapter<ClinicRecordBean> {
    /**
     * The two-argument constructor keeps this default, and the three-argument one replaces it. A
     * null category goes to the else branch, because equals is called on the literal.
     */
    private String mCategory = "clinic_record";

    public ClinicRecordAdapter(int layoutResId, List<ClinicRecordBean> data) {
        super(layoutResId, data);
    }

    public ClinicRecordAdapter(int layoutResId, List<ClinicRecordBean> data, String mCategory) {
        super(layoutResId, data);
        this.mCategory = mCategory;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicRecordBean item) {
        // The check runs for every row, but since the category is set only at construction, all
        // rows take the same branch.
        if ("clinic_record".equals(mCategory)) {
            helper.setText(ReportResources.IdRes.tv_dept, item.getDept_name()).setText(ReportResources.IdRes.tv_tread_time, item.getRegister_date());
        } else {
            // Example: with category "is_fee_pay" the fee view is visible; any other non-default
            // category hides it.
            helper.setVisible(ReportResources.IdRes.tv_fee_textview, "is_fee_pay".equals(mCategory));  //是否交费
            // This branch writes tv_date, while the default branch writes tv_tread_time, so the
            // row layout must contain the ids its category sets.
            helper.setText(ReportResources.IdRes.tv_dept, item.getDept_name()).setText(ReportResources.IdRes.tv_date, "就诊日期：" + item.getRegister_date());
        }

    }
}

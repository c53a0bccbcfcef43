/*
 * Fills one row per clinic record: the department name goes in unchanged, while the doctor name
 * and register date each get a fixed Chinese label prefix, so a null value shows as the word null
 * after its label.
 */
package com.alleno.hmrmyy.fee.adapter;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.ClinicRecordBean;

import java.util.List;

public class ClinicRecordAdapter extends BaseQuickAdapter<ClinicRecordBean> {
    public ClinicRecordAdapter(int layoutResId, List<ClinicRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicRecordBean item) {
        helper.setText(FeeResources.IdRes.tv_dept, item.getDept_name())
                .setText(FeeResources.IdRes.tv_patient_name,"就诊医生："+ item.getDoctor_name())
                .setText(FeeResources.IdRes.tv_date, "就诊日期："+ item.getRegister_date());
    }
}

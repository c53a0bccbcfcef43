/*
 * Draws each MedicineRecordBean into an item_medicine_record row by writing five of its values
 * into five text views.
 */
package com.alleno.hmrmyy.report.medicine.adapter;

import com.alleno.hmrmyy.report.ReportResources;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.MedicineRecordBean;

import java.util.List;

public class MedicineRecordAdapter extends BaseQuickAdapter<MedicineRecordBean> {
    public MedicineRecordAdapter(List<MedicineRecordBean> records) {
        super(ReportResources.LayoutRes.item_medicine_record, records);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineRecordBean item) {
        // Specification, usage, route and amount each get a fixed label prefix. The name is shown
        // without a label. The "" + concatenation turns a null value into the text "null" instead
        // of passing null to setText.
        helper.setText(ReportResources.IdRes.tvSpecifications, "规格：" + item.getDrug_spec())
                .setText(ReportResources.IdRes.tvUsage, "用法：" + item.getDosage())
                .setText(ReportResources.IdRes.tvName, "" + item.getDrug_name())
                .setText(ReportResources.IdRes.tvWay, "方式：" + item.getAdminstration())
                .setText(ReportResources.IdRes.tvDosage, "剂量：" + item.getAmount());
    }
}

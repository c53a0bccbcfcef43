/*
 * Shows each disease returned for a symptom as one item_symptom_detail row, filling four text
 * views: the disease name, the part, a prefixed description and the medical department.
 */
package com.alleno.hmrmyy.tools.triage.adapter;

import com.alleno.hmrmyy.tools.ResIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.SymptomDetailBean;

import java.util.List;

public class SymptomDetailAdapter extends BaseQuickAdapter<SymptomDetailBean> {
    public SymptomDetailAdapter(List<SymptomDetailBean> items) {
        super(ResIds.layout.item_symptom_detail, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, SymptomDetailBean item) {
        // setText returns the holder, so the four calls chain. The description is the triage_desc
        // string followed directly by the content, and if getContent returns null, string
        // concatenation shows "null".
        holder.setText(ResIds.id.tvName, item.getDisease_name())
                .setText(ResIds.id.tvPart, item.getPart())
                .setText(ResIds.id.tvDesc, mContext.getString(ResIds.string.triage_desc) + item.getContent())
                .setText(ResIds.id.tvMedicalDept, item.getMedical_dept());
    }
}

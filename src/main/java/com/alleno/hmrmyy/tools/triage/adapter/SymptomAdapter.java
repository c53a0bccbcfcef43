/*
 * Shows each symptom in the triage list as one item_symptom row, with only the symptom name
 * written into the tvSymptom text view.
 */
package com.alleno.hmrmyy.tools.triage.adapter;

import com.alleno.hmrmyy.tools.ResIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.SymptomBean;

import java.util.List;

public class SymptomAdapter extends BaseQuickAdapter<SymptomBean> {
    public SymptomAdapter(List<SymptomBean> items) {
        super(ResIds.layout.item_symptom, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, SymptomBean item) {
        // Called for each visible row with that row's item, so only the name is shown and the
        // symptom id is not displayed.
        holder.setText(ResIds.id.tvSymptom, item.getSymptom_name());
    }
}

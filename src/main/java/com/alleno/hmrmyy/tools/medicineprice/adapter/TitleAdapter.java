/*
 * Shows TitleDetails entries as rows of the simple_weight layout. Each row puts the entry's title
 * in simple_name and its content in simple_content.
 */
package com.alleno.hmrmyy.tools.medicineprice.adapter;

import com.alleno.hmrmyy.tools.ResIds;
import com.alleno.hmrmyy.tools.medicineprice.model.TitleDetails;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<TitleDetails> {

    public TitleAdapter(List<TitleDetails> list) {
        super(ResIds.layout.simple_weight, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleDetails item) {
        helper.setText(ResIds.id.simple_name,item.getTitile())
                .setText(ResIds.id.simple_content,item.getContent());
    }


}

/*
 * Shows each TitleDetails as one item_service_price_detail row, with the title in simpleName and
 * the content in simpleContent. convert only copies the two values and does no null or empty
 * handling of its own.
 */
package com.alleno.hmrmyy.tools.serviceprice.adapter;

import com.alleno.hmrmyy.tools.ResIds;
import com.alleno.hmrmyy.tools.serviceprice.model.TitleDetails;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;

import java.util.List;

public class TitleDetailAdapter extends BaseQuickAdapter<TitleDetails> {
    public TitleDetailAdapter(List<TitleDetails> items) {
        super(ResIds.layout.item_service_price_detail, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleDetails item) {
        helper.setText(ResIds.id.simpleName, item.getTitile())
                .setText(ResIds.id.simpleContent, item.getContent());
    }
}

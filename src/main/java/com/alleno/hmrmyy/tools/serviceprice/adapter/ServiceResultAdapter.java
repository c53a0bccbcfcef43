/*
 * Binds each result row, a list of strings, to the item_service_result layout: index 1 goes to
 * line_title, and index 3 goes to line_content behind a price prefix. A row too short for an index
 * skips that view. For example, ["A","B","C","12.5"] shows "B" and "价格(元):12.5".
 */
package com.alleno.hmrmyy.tools.serviceprice.adapter;

import com.alleno.hmrmyy.tools.ResIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceResultAdapter extends BaseQuickAdapter<List<String>> {
    public ServiceResultAdapter(List<List<String>> items) {
        super(ResIds.layout.item_service_result, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> items) {
        if (items.size() >= 2) {
            helper.setText(ResIds.id.line_title, items.get(1));
        }

        if (items.size() >= 4) {
            helper.setText(ResIds.id.line_content, "价格(元):" + items.get(3));
        }
    }
}

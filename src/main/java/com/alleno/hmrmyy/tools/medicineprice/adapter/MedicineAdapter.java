/*
 * Binds TxMedicine entries to rows of the line_two_item layout, showing each item's name. When
 * built with showService true, every row also gets the service icon.
 */
package com.alleno.hmrmyy.tools.medicineprice.adapter;

import com.alleno.hmrmyy.tools.ResIds;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.TxMedicine;

import java.util.List;

public class MedicineAdapter extends BaseQuickAdapter<TxMedicine> {
    /**
     * Fixed per adapter instance, so all rows show the same icon choice.
     */
    private boolean showService;

    public MedicineAdapter(List<TxMedicine> list, boolean showService) {
        super(ResIds.layout.line_two_item, list);
        this.showService = showService;
    }


    @Override
    protected void convert(BaseViewHolder helper, TxMedicine item) {
        helper.setText(ResIds.id.line_content, item.getItem_name());
        // With the flag false, the image view keeps whatever the layout defines.
        if (showService)
            helper.setImageResource(ResIds.id.iv_medical,ResIds.drawable.ic_service);
    }
}

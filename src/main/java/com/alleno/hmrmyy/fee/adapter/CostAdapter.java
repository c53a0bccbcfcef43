/*
 * Shows one cost line item per row, copying project, type, unit, price, quantity and amount
 * straight into six text views with no formatting.
 */
package com.alleno.hmrmyy.fee.adapter;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.model.Cost;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;

import java.util.List;

public class CostAdapter extends BaseQuickAdapter<Cost> {
    public CostAdapter(List<Cost> data) {
        // Unlike the other adapters here, the row layout is fixed to item_cost rather than passed
        // in by the caller.
        super(FeeResources.LayoutRes.item_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cost item) {
        helper.setText(FeeResources.IdRes.tvProject, item.getProject())
                .setText(FeeResources.IdRes.tvType, item.getType())
                .setText(FeeResources.IdRes.tvUnit, item.getUnit())
                .setText(FeeResources.IdRes.tvPrice, item.getPrice())
                .setText(FeeResources.IdRes.tvNum, item.getNum())
                .setText(FeeResources.IdRes.tvCost, item.getCost());
    }
}

/*
 * Lists the description lines of one advice item, one text row each, and sets each row's divider
 * by its position.
 */
package com.alleno.hmrmyy.report.advice.adapter;

import com.alleno.hmrmyy.report.R;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.AdviceDescription;

import java.util.List;

public class AdviceDescriptionAdapter extends BaseQuickAdapter<AdviceDescription> {

    public AdviceDescriptionAdapter(List<AdviceDescription> listData) {
        super(R.layout.item_desc, listData);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdviceDescription item) {
        // the last item has no divider
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setVisible(R.id.divider, false);
        } else {
            holder.setVisible(R.id.divider, true);
        }
        holder.setText(R.id.tvDesc, item.getDesc());
    }
}

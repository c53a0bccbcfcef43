/*
 * Binds each CardBean to the item_card layout as type, number and hospital lines, then tints the
 * card by matching its card name against three fixed labels.
 */
package com.alleno.hmrmyy.person.card.adapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.CardBean;

import java.util.List;

/**
 * Description: 卡片适配器
 */

public class CardAdapter extends BaseQuickAdapter<CardBean> {
    /**
     * These are parsed with Color.parseColor at bind time. Index 0 is for 市民卡, 1 for 门诊号 and 2 for
     * 住院号, which is not the order in which AddCardActivity lists them.
     */
    private String[] colors = {"#55abed", "#408ddb", "#6f9eed"};

    public CardAdapter(List<CardBean> data) {
        super(PersonLayouts.item_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardBean item) {
        holder.setText(PersonIds.tv_card_type, "类型：" + item.getCard_name())
                .setText(PersonIds.tv_card_num, "卡号：" + item.getNumber())
                .setText(PersonIds.tvHospital, "医院：" + item.getBranch_name());
        // equals is called on the literal, so a null card name matches no branch instead of
        // throwing.
        if ("市民卡".equals(item.getCard_name())) {
            ((CardView) holder.getView(PersonIds.cardView)).setCardBackgroundColor(Color.parseColor(colors[0]));
        } else if ("门诊号".equals(item.getCard_name())) {
            ((CardView) holder.getView(PersonIds.cardView)).setCardBackgroundColor(Color.parseColor(colors[1]));
        } else if ("住院号".equals(item.getCard_name())) {
            ((CardView) holder.getView(PersonIds.cardView)).setCardBackgroundColor(Color.parseColor(colors[2]));
        }
    }
}

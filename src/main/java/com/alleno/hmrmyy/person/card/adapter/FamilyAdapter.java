/*
 * Binds each FamilyBean to a holder row. The row shows the name, falling back to the phone and
 * then to an empty string. It also shows a sentence with the bound-card count, taken from
 * getId_card, in a highlight colour.
 */
package com.alleno.hmrmyy.person.card.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.FamilyBean;

import java.util.List;

public class FamilyAdapter extends BaseQuickAdapter<FamilyBean> {

    public FamilyAdapter(List<FamilyBean> data) {
        super(PersonLayouts.item_card_holder, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyBean item) {
        String display = "";
        if (TextUtils.isEmpty(item.getName())) {
            display = TextUtils.isEmpty(item.getPhone()) ? "" : item.getPhone();
        } else {
            display = item.getName();
        }
        holder.setText(PersonIds.tv_holder, display);

        String count = String.valueOf(item.getId_card());
        // The prefix has three characters, so the count starts at index 3; the span end,
        // count.length() + 4, reaches one character past it. For example, count "2" gives the span
        // [3, 5) over "2张".
        SpannableString ss = new SpannableString("已绑定" + count + "张就诊卡");
        // 高亮显示卡片数量
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#87ceeb")), 3, count.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvCardDesc = (TextView) holder.getView(PersonIds.tv_card_desc);
        tvCardDesc.setText(ss);
    }
}

/*
 * Turns each FamilyBean into an item_family row showing the name, the relationship and the ID
 * number.
 */
package com.alleno.hmrmyy.person.family.adapter;

import android.text.TextUtils;

import com.alleno.hmrmyy.baselibrary.util.PasswordValidator;
import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.FamilyBean;

import java.util.List;

public class FamilyAdapter extends BaseQuickAdapter<FamilyBean> {

    public FamilyAdapter(List<FamilyBean> data) {
        super(PersonLayouts.item_family, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean item) {
        helper.setText(PersonIds.tvName, item.getName())
                .setText(PersonIds.tv_who, item.getRelationship())
                .setText(PersonIds.tvIdNum, TextUtils.isEmpty(item.getId_card()) ? "暂未填写" :
                        PasswordValidator.maskMiddle(item.getId_card()));
    }

}

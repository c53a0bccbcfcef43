/*
 * Binds operation-center items in a list, choosing one of two layouts by item type, and opens each
 * item's action through the router on tap. Type 1 shows only a title and an icon. Type 2 also
 * shows a subtitle, but only when one is present.
 */
package com.alleno.hmrmyy.baselibrary.configable.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.ResourceIds;
import com.alleno.hmrmyy.module.home.model.BaseOperationItem;
import com.github.mzule.activityrouter.router.Routers;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.adapter.base.MultiTypeAdapter;

import java.util.List;

/**
 * 类描述：运营中心单item适配器
 */
public class OperationAdapter<T extends BaseOperationItem> extends MultiTypeAdapter<T> {

    public OperationAdapter(List<T> data) {
        super(data);
        // Only item types 1 and 2 are given layouts here.
        addItemType(1, ResourceIds.layout.item_op_text_bottom);
        addItemType(2, ResourceIds.layout.item_op_text_right);

    }

    @Override
    protected void convert(BaseViewHolder helper, final T item) {
        helper.setText(ResourceIds.id.tvName, item.getMainTitle())
                .setImageResource(ResourceIds.id.ivIcon, item.getIconRes());

        // Only the type-2 layout has tvSubName. It is hidden for an empty subtitle so that a
        // reused holder does not keep an old subtitle.
        switch (item.getItemType()) {
            case 2:
                String subName = item.getSubTitle();

                if (!TextUtils.isEmpty(subName)) {
                    helper.setVisible(ResourceIds.id.tvSubName, true)
                            .setText(ResourceIds.id.tvSubName, item.getSubTitle());
                } else {
                    helper.setVisible(ResourceIds.id.tvSubName, false);
                }
                break;
        }
        helper.setOnClickListener(ResourceIds.id.llContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole llContainer row is the tap target, and the item's action string is
                // passed to the router unchanged.
                Routers.open(mContext, item.getAction());
            }
        });
    }
}

/*
 * Binds each message category row in item_messagetype. The icon and title come from resource
 * arrays indexed by the item's type, and the content text comes from the item.
 */
package com.alleno.hmrmyy.module.message.adapter;

import android.content.res.TypedArray;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.module.home.model.MessageTypeBean;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 消息类型
 */
public class MessageTypeAdapter extends BaseQuickAdapter<MessageTypeBean> {

    public MessageTypeAdapter(List<MessageTypeBean> data) {
        super(R.layout.item_messagetype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTypeBean item) {
        // Type 2, for example, picks the third entry of both pic_msgtype and tv_msgtype. A type
        // past the end of tv_msgtype throws, and an icon entry that is not a resource gives id 0.
        TypedArray typedArray = mContext.getResources().obtainTypedArray(R.array.pic_msgtype);
        String[] titles = mContext.getResources().getStringArray(R.array.tv_msgtype);
        helper.setImageResource(R.id.pic_msgtype, typedArray.getResourceId(item.getType(), 0))
                .setText(R.id.tv_msgtype, titles[item.getType()])
                .setText(R.id.tv_msgtype_content,item.getMsgtypeContent());
    }
}

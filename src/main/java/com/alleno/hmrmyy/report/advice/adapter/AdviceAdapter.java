/*
 * Binds each AdviceBean to a row with date, doctor, an optional nested list of description lines
 * and a one-character state badge. The nested list gets a new AdviceDescriptionAdapter on every
 * bind, built from that item's desc list.
 */
package com.alleno.hmrmyy.report.advice.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alleno.hmrmyy.report.R;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.AdviceBean;

import java.util.List;

public class AdviceAdapter extends BaseQuickAdapter<AdviceBean> {

    public AdviceAdapter(List<AdviceBean> listData) {
        super(R.layout.item_advice, listData);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdviceBean item) {
        holder.setText(R.id.tvDate, item.getDate())
                .setText(R.id.tvDoctor, "医生:" + item.getDoctor());
        //判断是否有医嘱详情
        RecyclerView rcv = holder.getView(R.id.rcvDesc);
        // A null or empty desc list hides the nested list, so a reused row does not show another
        // item's lines.
        if (item.getDesc() != null && item.getDesc().size() > 0) {
            holder.setVisible(R.id.rcvDesc,true);
            // Overriding canScrollVertically() to return false stops the nested list from doing its
            // own scrolling, so it scrolls with the outer list.
            rcv.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new adapter on each bind ties the nested list to this item's lines alone.
            rcv.setAdapter(new AdviceDescriptionAdapter(item.getDesc()));
        } else {
            holder.setVisible(R.id.rcvDesc,false);
        }
        //医嘱状态图标转换
        if ("1".equals(item.getType())) {
            // Codes "1", "2" and "3" each get one character on the same blue circle. Calling
            // equals on the literal means a null type matches none of them.
            holder.setText(R.id.tvState, "有")
                    .setBackgroundRes(R.id.tvState, R.drawable.shape_circle_blue);
        } else if ("2".equals(item.getType())) {
            holder.setText(R.id.tvState, "临")
                    .setBackgroundRes(R.id.tvState, R.drawable.shape_circle_blue);
        } else if ("3".equals(item.getType())) {
            holder.setText(R.id.tvState, "长")
                    .setBackgroundRes(R.id.tvState, R.drawable.shape_circle_blue);
        }

    }
}

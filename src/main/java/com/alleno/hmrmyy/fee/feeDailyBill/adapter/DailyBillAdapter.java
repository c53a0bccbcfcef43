/*
 * Renders one row for each class of charges in a day's bill. Each row shows the class name, its
 * total and one inflated line for each charge in it. The adapter keeps the list it is given rather
 * than a copy, so the owner changes that list and then calls notifyDataSetChanged.
 * onCreateViewHolder and onBindViewHolder pass the work to createHolder and bindHolder, which use
 * the concrete BillViewHolder type.
 */
package com.alleno.hmrmyy.fee.feeDailyBill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.network.model.InPatientListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Info: 每日清单详细列表
 */
public class DailyBillAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list; if null is passed, getItemCount reports 0 rows.
     */
    private List<InPatientListBean.BillsBean.BillWithClassesBean> bills = new ArrayList<>();
    Context context;
    int itemLayoutId;

    public DailyBillAdapter(Context context, int itemLayoutId, List<InPatientListBean.BillsBean.BillWithClassesBean> bills) {
        this.bills = bills;
        this.context = context;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getItemCount() {
        return bills != null ? bills.size() : 0;
    }

    public BillViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row use the parent's layout
        // params, while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BillViewHolder instances.
        bindHolder((BillViewHolder) holder, position);
    }

    public void bindHolder(BillViewHolder holder, int position) {
        InPatientListBean.BillsBean.BillWithClassesBean bill = bills.get(position);
        holder.totalPrice.setText("¥" + bill.getTotal_cost());
        holder.itemName.setText("" + bill.getItem_class());
        List<InPatientListBean.BillsBean.BillWithClassesBean.BillResponsesBean> billRsps = bill.getBill_responses();
        // Holders are reused, so the previous row's charge lines are removed first; otherwise
        // lines from other rows would pile up here.
        holder.childContainer.removeAllViews();
        // Ids restart for each row, so a row with three charges gives its lines ids 1, 2 and 3.
        int viewId = 0;
        for (InPatientListBean.BillsBean.BillWithClassesBean.BillResponsesBean billRsp : billRsps) {
            // With no parent given, the child layout's root layout params are dropped and the
            // container's defaults apply.
            View view = LayoutInflater.from(context).inflate(FeeResources.LayoutRes.item_fee_bill_child, null);
            viewId++;
            view.setId(viewId);
            holder.childContainer.addView(view);

            TextView tvChildName = (TextView) view.findViewById(FeeResources.IdRes.tv_child_name);
            TextView tvChildUnitPrice = (TextView) view.findViewById(FeeResources.IdRes.tv_child_unit_price);
            TextView tvChildCount = (TextView) view.findViewById(FeeResources.IdRes.tv_child_count);
            TextView tvChildTotalPrice = (TextView) view.findViewById(FeeResources.IdRes.tv_child_total_price);
            tvChildName.setText(billRsp.getName());
            // Adding to "" turns each value into text, whatever its type, before it is shown.
            tvChildUnitPrice.setText("" + billRsp.getUnit_price());
            tvChildCount.setText("" + billRsp.getAmount());
            tvChildTotalPrice.setText("" + billRsp.getTotal_price());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Looks up the row's name, total and child container once when the holder is made, so
     * bindHolder does no lookups for them.
     */
    class BillViewHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        TextView totalPrice;
        LinearLayout childContainer;

        public BillViewHolder(View view) {
            super(view);
            itemName = (TextView) view.findViewById(FeeResources.IdRes.tv_name);
            totalPrice = (TextView) view.findViewById(FeeResources.IdRes.tv_total_price);
            childContainer = (LinearLayout) view.findViewById(FeeResources.IdRes.ll_view_space);
        }
    }
}

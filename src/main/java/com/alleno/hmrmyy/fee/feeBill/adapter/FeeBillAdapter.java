/*
 * Builds one row per fee group, showing the group's class name and cost. Under those it adds one
 * child row per line item with its name and unit, unit price, count and total. onCreateViewHolder
 * inflates the row layout given to the constructor, and onBindViewHolder passes each row to
 * bindItem. The bills list is shared with the caller, so the caller refills it and calls
 * notifyDataSetChanged.
 */
package com.alleno.hmrmyy.fee.feeBill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alleno.hmrmyy.fee.FeeResources;
import com.soltebex.txutils.network.model.FeeBillBean;

import java.util.ArrayList;
import java.util.List;

public class FeeBillAdapter extends RecyclerView.Adapter {


    List<FeeBillBean.BillsWithCostsBean> bills = new ArrayList<>();
    Context context;
    int layoutId;
    public FeeBillAdapter(Context context, int layoutId, List<FeeBillBean.BillsWithCostsBean> bills) {
        // The caller's list replaces the initial empty list, so later changes the caller makes to
        // it are what the adapter shows.
        this.bills = bills;
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return bills != null ? bills.size() : 0;
    }

    public BillViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the parent's layout
        // params apply while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BillViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BillViewHolder.
        bindItem((BillViewHolder) holder, position);
    }
    /**
     * Child views are added to spaceLayout each time an item binds; a reused holder first drops
     * the children added before.
     */
    public void bindItem(BillViewHolder holder, final int position) {
        FeeBillBean.BillsWithCostsBean bill = bills.get(position);
        holder.totalPriceText.setText("¥" + bill.getCost());
        holder.nameText.setText(bill.getItem_class()+"");
        holder.spaceLayout.removeAllViews();
        // Child views get ids 1, 2, 3 and so on in list order; for example, a group with three
        // items gives ids 1 to 3.
        int viewId = 0;
        for (FeeBillBean.BillsWithCostsBean.BillsBean billsbean : bill.getBills()) {
            viewId++;
            // Inflating with a null parent drops the layout params of the child layout's root, so
            // addView gives the child the LinearLayout defaults.
            View view = LayoutInflater.from(context).inflate(FeeResources.LayoutRes.item_fee_bill_child, null);
            view.setId(viewId);
            holder.spaceLayout.addView(view);
            TextView tvName = (TextView) view.findViewById(FeeResources.IdRes.tv_child_name);
            TextView tvUnitPrice = (TextView) view.findViewById(FeeResources.IdRes.tv_child_unit_price);
            TextView tvCount = (TextView) view.findViewById(FeeResources.IdRes.tv_child_count);
            TextView tvChildTotalPrice = (TextView)view.findViewById(FeeResources.IdRes.tv_child_total_price);
            tvName.setText(billsbean.getItem_name()+"/"+billsbean.getUnit());
            tvUnitPrice.setText(billsbean.getUnit_price()+"");
            tvCount.setText(billsbean.getNumber()+"");
            tvChildTotalPrice.setText(billsbean.getTotal_cost()+"");
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        return inflateHolder(parent, viewType);
    }
    /**
     * The holder looks up the group name, group total and child container once, so binding does
     * not search the row's views again.
     */
    class BillViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, totalPriceText;
        LinearLayout spaceLayout;
        public BillViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(FeeResources.IdRes.tv_name);
            totalPriceText = (TextView) view.findViewById(FeeResources.IdRes.tv_total_price);
            spaceLayout = (LinearLayout) view.findViewById(FeeResources.IdRes.ll_view_space);

        }
    }
}

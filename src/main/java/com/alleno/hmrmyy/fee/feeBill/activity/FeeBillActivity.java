/*
 * Shows the fee list for the invoice number passed in the launching intent, grouped by item class
 * with a grand total. initView creates a vertical list with dividers and an adapter that holds the
 * same bills list. initData sends one request, then on success refills that list, shows the total
 * and notifies the adapter. The success callback uses the adapter, so initView must have run
 * before a response arrives.
 */
package com.alleno.hmrmyy.fee.feeBill.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.fee.feeBill.adapter.FeeBillAdapter;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.network.api.FeeRequests;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FeeBillBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用清单
 */
@Router("fee/fee_bill")
public class FeeBillActivity extends BaseLoginTitleActivity{
    @BindView(R2.id.rcvFee)
    RecyclerView rcvFee;
    @BindView(R2.id.rl_total_price)
    RelativeLayout mRlTotalPrice;
    @BindView(R2.id.rl_empty_view)
    RelativeLayout mRlEmptyView;
    @BindView(R2.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * This is the same list instance the adapter reads, so clearing and refilling it followed by
     * notifyDataSetChanged updates the rows without building a new adapter.
     */
    private List<FeeBillBean.BillsWithCostsBean> bills = new ArrayList<>();
    private FeeBillAdapter adapter;

    @Override
    public int getLayoutId() {
        setLoginCheckEnabled(true);
        return FeeResources.LayoutRes.activity_fee;
    }

    @Override
    public void initView() {
        rcvFee.setLayoutManager(new LinearLayoutManager(this));
        rcvFee.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new FeeBillAdapter(this, FeeResources.LayoutRes.item_fee_bill, bills);
        rcvFee.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The invoice number may be null if the intent lacks the extra; it is passed to the
        // request as is.
        String invoice_no = getIntent().getStringExtra("invoice_no");
        // The empty view is hidden before the request, so it only appears if the response has no
        // bills or the request fails.
        mRlEmptyView.setVisibility(View.GONE);
        FeeRequests.getFeeBill(invoice_no,"1", new ResultCallback<HttpResult<FeeBillBean>>(FeeBillActivity.this) {
            @Override
            public void onSuccess(HttpResult<FeeBillBean> result) {
                FeeBillBean bean= result.getData();
                double cost=bean.getTotal_sum();
                mRlTotalPrice.setVisibility(View.VISIBLE);
                tvTotalPrice.setVisibility(View.VISIBLE);
                // The double is concatenated directly, so a total_sum of 12.5 shows "¥12.5" and 12
                // shows "¥12.0".
                tvTotalPrice.setText("¥"+cost);
                bills.clear();
                bills.addAll(bean.getBills_with_costs());
                // When the response has no bill groups, the empty view is shown, but the total row
                // stays visible.
                if (bills==null||bills.size()==0){
                    mRlEmptyView.setVisibility(View.VISIBLE);
                }
                // The notify runs even for an empty result, so rows from an earlier load are
                // removed.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(TxException e) {
                // On failure only the empty view is shown; the list keeps any rows it already
                // held.
                mRlEmptyView.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    protected String getTitleText() {
        return "费用清单";
    }
}

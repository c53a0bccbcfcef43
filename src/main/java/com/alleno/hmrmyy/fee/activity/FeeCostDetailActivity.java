/*
 * Shows cost rows in a vertical RecyclerView through CostAdapter. initListener builds six rows
 * from fixed literals, with two items alternating, before the adapter is made, so the list is
 * complete from the start. The title comes from a string resource, and initData does nothing.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.fee.adapter.CostAdapter;
import com.alleno.hmrmyy.fee.model.Cost;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class FeeCostDetailActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.rcvCost)
    RecyclerView rcvCost;

    private CostAdapter adapter;
    private List<Cost> costs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_fee_cost_detail;
    }

    @Override
    public void initListener() {
        costs.add(new Cost("利培酮", "10mg*6", "盒", "13.6", "5", "68"));
        costs.add(new Cost("血常规", "--", "次", "10", "1", "10"));
        costs.add(new Cost("利培酮", "10mg*6", "盒", "13.6", "5", "68"));
        costs.add(new Cost("血常规", "--", "次", "10", "1", "10"));
        costs.add(new Cost("利培酮", "10mg*6", "盒", "13.6", "5", "68"));
        costs.add(new Cost("血常规", "--", "次", "10", "1", "10"));

        // The adapter gets the list that is already filled, so no later notify call is needed for
        // these six rows.
        adapter = new CostAdapter(costs);
        // A RecyclerView shows nothing without a layout manager; LinearLayoutManager lays the rows
        // out in one vertical column.
        rcvCost.setLayoutManager(new LinearLayoutManager(this));
        rcvCost.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(FeeResources.StringRes.title_cost_detail);
    }
}

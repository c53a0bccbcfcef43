/*
 * Shows paid clinic records supplied by the host. loadRecords stores the list and card number and
 * builds a new adapter on each call. A tap opens the pay1 detail route with the record's id, its
 * JSON under clinic_json and the card number. Unlike the first records tab, this one has no
 * progress dialog.
 */
package com.alleno.hmrmyy.fee.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseFragment;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.adapter.ClinicStateAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.network.model.ClinicStateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Info:已缴费
 */
public class FeePayRecordFrag1 extends BaseFragment {

    @BindView(FeeResources.IdRes.rcv1)
    RecyclerView rcvPayed;
    private ClinicStateAdapter adapter;
    private String cardNo;
    private List<ClinicStateBean> records = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return FeeResources.LayoutRes.fragment_fee_1;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewData() {

    }

    public void loadRecords(final Context context, final String cardNo, List<ClinicStateBean> records) {
        this.cardNo = cardNo;
        // Stored so the click handler indexes the same list the adapter displays.
        this.records = records;
        adapter = new ClinicStateAdapter(FeeResources.LayoutRes.item_fee_history, this.records);
        rcvPayed.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos is the tapped row's index, so tapping the first row reads records.get(0).
                ClinicStateBean bean = FeePayRecordFrag1.this.records.get(pos);
                AppRouter.openUrl("fee/pay1_detail?id=" + bean.getId() + "&clinic_json=" + JsonUtils.toJson(bean) + "&mCard_no=" + cardNo);
            }
        });
        rcvPayed.setAdapter(adapter);
        // Runs after setAdapter, with the same list view and adapter.
        EmptyViewHelper.showEmptyView(context, rcvPayed, adapter);
    }
}

/*
 * Shows pay-state records supplied by the host. loadRecords stores the list and card number and
 * builds a new adapter on each call. A tap opens the pay2 detail route with the record's id, the
 * card number and the record's JSON, in that order.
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
import com.alleno.hmrmyy.fee.adapter.PayStateAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.network.model.PayStateBean;

import java.util.ArrayList;
import java.util.List;

public class FeePayRecordFrag2 extends BaseFragment {
    @BindView(FeeResources.IdRes.rcv2)
    RecyclerView rcvUnpay;
    private PayStateAdapter adapter;
    private String cardNo;
    private List<PayStateBean> records = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return FeeResources.LayoutRes.fragment_fee_2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewData() {

    }

    public void loadRecords(final Context context, final String cardNo, List<PayStateBean> records) {
        this.cardNo = cardNo;
        // Stored so the click handler reads from the same list the adapter shows.
        this.records = records;
        adapter = new PayStateAdapter(FeeResources.LayoutRes.item_fee_history, this.records);
        rcvUnpay.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos is the tapped row's index; tapping the second row reads records.get(1).
                PayStateBean bean = FeePayRecordFrag2.this.records.get(pos);
                // 跳转到详情界面
                AppRouter.openUrl("fee/pay2_detail?id=" + bean.getId() + "&mCard_no=" + cardNo + "&json=" + JsonUtils.toJson(bean));
            }
        });
        rcvUnpay.setAdapter(adapter);
        // Runs last, once the adapter is set on rcvUnpay.
        EmptyViewHelper.showEmptyView(context, rcvUnpay, adapter);
    }
}

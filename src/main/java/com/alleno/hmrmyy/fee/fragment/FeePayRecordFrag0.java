/*
 * Shows a list of registration detail records supplied by the host, and opens a detail page for
 * the one tapped. A progress dialog opens in initView and is dismissed when the host calls
 * loadRecords. loadRecords builds a new adapter on each call and sends taps to the detail route
 * with the record's id, its JSON and the card number.
 */
package com.alleno.hmrmyy.fee.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseFragment;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.adapter.RegistrationDetailAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.network.model.RegistrationDetailBean;

import java.util.ArrayList;
import java.util.List;

public class FeePayRecordFrag0 extends BaseFragment {
    @BindView(FeeResources.IdRes.rcv0)
    RecyclerView rcvFeeHistory;
    private RegistrationDetailAdapter adapter;
    private List<RegistrationDetailBean> records = new ArrayList<>();
    /**
     * Set by showProgress; loadRecords dismisses it only if it exists.
     */
    protected ProgressDialog progressDialog;
    private String cardNo;

    @Override
    public int getLayoutResId() {
        return FeeResources.LayoutRes.fragment_fee_0;
    }

    @Override
    public void initView() {
        showProgress();
    }

    @Override
    public void initViewData() {

    }

    private void showProgress() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("加载中…");
        // The back key can close the dialog, but a tap outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void loadRecords(final Context context, final String cardNo, List<RegistrationDetailBean> records) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        this.cardNo = cardNo;
        // The caller's list is stored so the click handler reads from the same list the adapter
        // shows.
        this.records = records;
        adapter = new RegistrationDetailAdapter(FeeResources.LayoutRes.item_fee_history, this.records);
        rcvFeeHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the tapped row's index; the third row reads records.get(2), and that
                // record's id and JSON go into the route with the card number.
                RegistrationDetailBean bean = FeePayRecordFrag0.this.records.get(position);
                // 跳转到详情界面
                AppRouter.openUrl("fee/pay_detail?id=" + bean.getId() + "&json=" + JsonUtils.toJson(bean) + "&mCard_no=" + cardNo);

            }
        });
        rcvFeeHistory.setAdapter(adapter);
        // Runs after the adapter is attached, with that same list view and adapter.
        EmptyViewHelper.showEmptyView(context, rcvFeeHistory, adapter);
    }
}

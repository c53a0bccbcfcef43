/*
 * Shows registration records in a lazily loaded fragment that the host fills through showRecords.
 * The status string goes to the adapter and also decides whether rows are clickable. Only "paid"
 * rows open the pay detail route, which gets the record's id, the is_register_record marker, its
 * JSON and the card number.
 */
package com.alleno.hmrmyy.fee.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseLazyFragment;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.adapter.RegistrationRecordAdapter;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.network.model.RegistrationRecordBean;

import java.util.ArrayList;
import java.util.List;

public class FeeRecordFragment extends BaseLazyFragment{
    @BindView(FeeResources.IdRes.rcv0)
    RecyclerView rcvFeeHistory;
    private RegistrationRecordAdapter adapter;
    private List<RegistrationRecordBean.PaidBean> paidList = new ArrayList<>();
    protected ProgressDialog progressDialog;

    /**
     * Factory that takes no arguments and passes no bundle.
     */
    public static FeeRecordFragment newInstance() {
        return new FeeRecordFragment();
    }

    @Override
    public int getLayoutResId() {
        return FeeResources.LayoutRes.fragment_fee_0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewData() {

    }

    public void showRecords(final Context context, final List<RegistrationRecordBean.PaidBean> records, String status, final String cardNo) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A new adapter is built on each call, and status is passed to it along with the records.
        adapter = new RegistrationRecordAdapter(FeeResources.LayoutRes.item_fee_history, records, status);
        rcvFeeHistory.setLayoutManager(new LinearLayoutManager(getActivity()));


        // status must not be null, since equals is called on it. For any value other than "paid"
        // no click listener is set.
        if (status.equals("paid")) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads from the records parameter captured by the listener, so the index
                    // matches the list given to this adapter.
                    RegistrationRecordBean.PaidBean bean = records.get(position);
                    // 跳转到详情界面
                    AppRouter.openUrl("fee/pay_detail?id=" + bean.getId() + "&from=is_register_record&register_json=" + JsonUtils.toJson(bean) + "&mCard_no=" + cardNo);
                }
            });
        }
        rcvFeeHistory.setAdapter(adapter);
        // Called after the adapter is attached, with the same list view and adapter.
        EmptyViewHelper.showEmptyView(context, rcvFeeHistory, adapter);
    }
}

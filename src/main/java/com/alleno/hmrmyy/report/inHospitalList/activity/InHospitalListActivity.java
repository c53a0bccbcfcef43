/*
 * Shows the inpatient bill list and stay summary (department, balance, admission time, total cost)
 * for a family member picked in the popup supplied by the base activity. onFamilySelected passes
 * the member's name and id card number to reloadBillList, which hides every section before
 * requestBillData runs. The success callback refills the shared bills list, builds the adapter
 * through showBills and fills in the summary. Tapping a bill saves the whole response as JSON in
 * preferences and opens a routed page with the row position.
 */
package com.alleno.hmrmyy.report.inHospitalList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.login.base.BasePopWindowActivity;
import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.inHospitalList.adapter.InPatientListAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.SpUtils;
import com.soltebex.txutils.network.api.InHospitalService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.InPatientListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity router maps this path to the activity, so it is opened by URL rather than by class.
 */
@Router("report/in_hospital_list")
public class InHospitalListActivity extends BasePopWindowActivity {
    @BindView(ReportResources.IdRes.rv_in_hospital_list)
    RecyclerView mRvInHospitalList;
    @BindView(ReportResources.IdRes.tv_in_hospital_time)
    TextView mTvInHospitalTime;
    @BindView(ReportResources.IdRes.tv_balance)
    TextView mTvBalance;
    @BindView(ReportResources.IdRes.tv_dept)
    TextView mTvDept;
    @BindView(ReportResources.IdRes.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(ReportResources.IdRes.ll_report_info)
    LinearLayout mLlReportInfo;
    @BindView(ReportResources.IdRes.rl_empty_view)
    RelativeLayout mRlEmptyView;
    private InPatientListAdapter billAdapter;
    private List<String> unusedTitles = new ArrayList<>();
    /**
     * Shared with the adapter that showBills creates. Each response clears and refills it in
     * place.
     */
    private List<InPatientListBean.BillsBean> bills = new ArrayList<>();

    @Override
    public int getPopLayoutId() {
        return ReportResources.LayoutRes.activity_in_hospital_list;
    }

    @Override
    protected String getTitleText() {
        return "住院清单";
    }

    /**
     * Makes the list visible however many bills there are, and builds a new adapter and divider on
     * each call.
     */
    private void showBills(final InPatientListBean inPatientList) {
        mRvInHospitalList.setVisibility(View.VISIBLE);
        mRvInHospitalList.setLayoutManager(new LinearLayoutManager(this));
        billAdapter = new InPatientListAdapter(ReportResources.LayoutRes.item_inhospital_list, bills);
        mRvInHospitalList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        billAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The full response bean is saved, not just the tapped bill. The URL carries only
                // the row position and the preference key "bill_json", so the bean reaches the
                // opened page only through preferences.
                String json = JsonUtils.toJson(inPatientList);
                SpUtils.put(InHospitalListActivity.this, "bill_json", json);
                AppRouter.openUrl("fee/fee_dailt_bill?position=" + position + "&json=bill_json");
            }
        });
        mRvInHospitalList.setAdapter(billAdapter);
    }

    /**
     * Hiding all three sections first keeps the previous member's bills and summary off screen
     * while the new request is in flight.
     */
    private void reloadBillList(String name, String id) {
        mLlReportInfo.setVisibility(View.GONE);
        mRvInHospitalList.setVisibility(View.GONE);
        mRlEmptyView.setVisibility(View.GONE);
        requestBillData(name, id);
    }

    @Override
    public void onFamilySelected(FamilyBean familyBean) {
        reloadBillList(familyBean.getName(), familyBean.getId_card());
    }

    private void requestBillData(String name, String id) {
        InHospitalService.getInPatientList(name, id, new ResultCallback<HttpResult<InPatientListBean>>(this) {
            @Override
            public void onError(TxException e) {
                // On failure only the empty view appears. The summary and list stay hidden, as
                // reloadBillList left them.
                mRlEmptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HttpResult<InPatientListBean> httpResult) {
                final InPatientListBean inPatientList = httpResult.getData();
                bills.clear();
                // A null bill list leaves bills empty, so the empty check below still applies.
                if (inPatientList.getBills() != null) {
                    bills.addAll(inPatientList.getBills());
                }
                if (bills == null || bills.size() == 0) {//没有账单时显示空视图
                    mRlEmptyView.setVisibility(View.VISIBLE);
                }
                // Runs even with no bills, so the empty view and an empty list are both made
                // visible.
                showBills(inPatientList);
                String deptName = inPatientList.getDept_name();
                String balance = inPatientList.getInbalance();
                String inHospitalTime = inPatientList.getTime();
                String total_cost = inPatientList.getTotal_cost();
                mLlReportInfo.setVisibility(View.VISIBLE);
                mTvDept.setText(deptName);
                // Amounts are shown as the raw strings with 元 appended, e.g. a balance of "120.50"
                // displays as "120.50元".
                mTvBalance.setText(balance + "元");
                mTvInHospitalTime.setText(inHospitalTime);
                mTvTotalPrice.setText(total_cost + "元");
            }
        });
    }

    /**
     * Nothing is done when the popup opens or closes. Reloading happens only through
     * onFamilySelected.
     */
    @Override
    public void onPopupOpened() {

    }

    @Override
    public void onPopupClosed() {

    }
}

/*
 * Lists clinic visit records for the patient picked through the base activity's family selection.
 * onFamilySelected passes that patient's code to loadRecords, which stores it and fetches records
 * through ClinicApi. On success mRecords is replaced, on error it is emptied, and in both cases
 * the adapter is notified. Tapping a row opens the visit detail route with that row's register and
 * invoice ids plus the stored patient code. loadData fetches nothing, so the list stays empty
 * until onFamilySelected is called.
 */
package com.alleno.hmrmyy.report.menzhen.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BasePopWindowActivity;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.menzhen.adapter.ClinicRecordAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.ClinicApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ClinicRecordBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

@Router("report/menzhen_record")
public class MenzhenRecordActivity extends BasePopWindowActivity {
    @BindView(R2.id.rcv_menzhen_record)
    RecyclerView mRcvMenzhenRecord;
    private ClinicRecordAdapter mAdapter;
    private List<ClinicRecordBean> mRecords = new ArrayList<>();
    /**
     * Set when a load starts, not when it succeeds, and read when a row is tapped.
     */
    private String mPatientCode;


    private void loadRecords(String code) {
        // Logs the size of the list as it stands before the new request.
        Logger2.log(mRecords.size());
        this.mPatientCode = code;
        ClinicApi.getClinicRecords(code, new ResultCallback<HttpResult<List<ClinicRecordBean>>>(this) {

            @Override
            public void onError(TxException e) {
                // Clearing on error keeps the previous patient's rows from staying visible under
                // the new selection.
                mRecords.clear();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(HttpResult<List<ClinicRecordBean>> result) {
                // Clear then addAll keeps the same list object that the adapter was given.
                mRecords.clear();
                mRecords.addAll(result.getData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFamilySelected(FamilyBean familyBean) {
        loadRecords(familyBean.getPatient_code());
    }

    @Override
    public void initView() {
        mRcvMenzhenRecord.setLayoutManager(new LinearLayoutManager(this));
        // The two-argument constructor keeps the adapter's category at "clinic_record", so rows
        // show the department and register date.
        mAdapter = new ClinicRecordAdapter(ReportResources.LayoutRes.item_menzhen_record, mRecords);
        mRcvMenzhenRecord.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: register id R1, patient code P9 and invoice I3 give
                // "report/menzhen_record_info?register_id=R1&patient_code=P9&invoice_no=I3". A
                // null value appears as the text "null".
                String registerId = mRecords.get(position).getRegister_id();
                String invoiceNo = mRecords.get(position).getInvoice_no();
                AppRouter.openUrl("report/menzhen_record_info?register_id=" + registerId + "&patient_code=" + mPatientCode + "&invoice_no=" + invoiceNo);
            }
        });
        mRcvMenzhenRecord.setAdapter(mAdapter);
        EmptyViewHelper.showEmptyView(this, mRcvMenzhenRecord, mAdapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected String getTitleText() {
        return "门诊记录";
    }

    @Override
    public int getPopLayoutId() {
        return ReportResources.LayoutRes.activity_menzhen_record;
    }
}

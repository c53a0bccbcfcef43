/*
 * Lists a patient's clinic records and opens one of three follow-ups chosen by the "flag" extra:
 * the report tabs, the fee list or the record details. The patient comes from onFamilySelected,
 * and loadRecords turns that into a request. Its results replace records and refresh the adapter.
 * patientCode, mCardNo and idCard are kept from the last selection because item clicks build their
 * route URLs from them.
 */
package com.alleno.hmrmyy.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BasePopWindowActivity;
import com.alleno.hmrmyy.report.menzhen.adapter.ClinicRecordAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.ClinicApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ClinicRecordBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.util.AppManager;
import com.soltebex.txutils.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@Router("report/manage")
public class ReportManageActivity extends BasePopWindowActivity {
    @BindView(R.id.rcv_menzhen_record)
    RecyclerView mRcvMenzhenRecord;

    /**
     * The adapter shares the records list, so changing the list and notifying is enough to update
     * the screen.
     */
    private ClinicRecordAdapter adapter;
    private List<ClinicRecordBean> records = new ArrayList<>();
    private String patientCode;
    private String mCardNo;
    /**
     * Both flags are set in initView; with neither set, the screen is in plain record mode.
     */
    private boolean isReport;
    private String flag;
    private boolean isFeePay;
    private String idCard;




    /**
     * Stores the codes before the request so that clicks on its results use the same patient.
     */
    private void loadRecords(String patientCode, String mCardNo) {
        this.patientCode = patientCode;
        this.mCardNo = mCardNo;
        ResultCallback<HttpResult<List<ClinicRecordBean>>> callback = new ResultCallback<HttpResult<List<ClinicRecordBean>>>(this) {
            @Override
            public void onError(TxException e) {
                // A failure empties the list rather than leaving the previous patient's records
                // visible.
                records.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(HttpResult<List<ClinicRecordBean>> result) {
                records.clear();
                records.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        };
        // Fee payment lists the fee records; report and plain record mode both load the clinic
        // records.
        if (isFeePay) {
            ClinicApi.getFeeRecords(patientCode, callback);
        } else {
            ClinicApi.getClinicRecords(patientCode, callback);
        }
    }

    @Override
    public void onFamilySelected(FamilyBean bean) {
        // Receives the chosen family member; the id card is kept only for the fee route.
        idCard = bean.getId_card();
        loadRecords(bean.getPatient_code(), bean.getMcard_no());
    }

    @Override
    public void initView() {
        flag = getIntent().getStringExtra("flag");
        // "is_report" selects report mode and "is_fee_pay" selects fee mode; any other value,
        // including null, leaves both false.
        isReport = "is_report".equals(flag);
        isFeePay = "is_fee_pay".equals(flag);
        mRcvMenzhenRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClinicRecordAdapter(ReportResources.LayoutRes.item_report_record, records, flag);
        mRcvMenzhenRecord.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isReport) {
                    startActivity(new Intent(ReportManageActivity.this, ReportContentActivity.class)
                            .putExtra("report", records.get(position)));
                } else if (isFeePay){
                    // The whole record is serialized to JSON and appended unencoded to the route
                    // query.
                    AppRouter.openUrl("fee/fee_list?id_card=" + idCard +"&mCard_no="+mCardNo+"&from=outpatient&clinic_record="+ JsonUtils.toJson(records.get(position)));
                } else {
                    String registerId = records.get(position).getRegister_id();
                    String invoiceno = records.get(position).getInvoice_no();
                    // For example, register R1, patient P1, card C1 and invoice I1 give
                    // report/menzhen_record_info?register_id=R1&patient_code=P1&m_card_no=C1&invoice_no=I1.
                    AppRouter.openUrl("report/menzhen_record_info?register_id=" + registerId + "&patient_code=" + patientCode + "&m_card_no=" + mCardNo + "&invoice_no=" + invoiceno);
                }
            }
        });
        mRcvMenzhenRecord.setAdapter(adapter);
        EmptyViewHelper.showEmptyView(this, mRcvMenzhenRecord, adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    protected String getTitleText() {
        // Reads the flags set in initView; before that both are false and the plain record title
        // is returned.
        if (isReport) {
            return "报告查询";
        } else if(isFeePay) {
            return "门诊缴费";
        }
        return "门诊记录";
    }

    @Override
    public int getPopLayoutId() {
        return ReportResources.LayoutRes.activity_menzhen_record;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is added before the base onCreate runs and removed in onDestroy, so the
        // manager tracks it for its whole life.
        AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();

    }
}

/*
 * Lists check reports for one patient card number and opens a detail screen when an item is
 * tapped. When the "from" extra equals "home", it shows a patient picker built from family
 * members. Those come from FamilyDao or, if that returns none, from the network. Otherwise it
 * loads reports straight away for the "m_card_no" extra. The reports, patientNames and families
 * lists are shared with the adapter and picker, and a picker position indexes straight into
 * families.
 */
package com.alleno.hmrmyy.report.check.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.CheckReportAdapter;
import com.alleno.hmrmyy.report.R;
import com.alleno.hmrmyy.report.R2;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.api.ReportApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.CheckReportBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.TipsWithClose;

import java.util.ArrayList;
import java.util.List;

@Router("report/check_report")
public class CheckActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.rcv_inspection)
    RecyclerView rcvInspection;
    @BindView(R2.id.rl_choose_patient)
    RelativeLayout mRlChoosePatient;
    @BindView(R2.id.tv_choose_patient)
    TextView mTvChoosePatient;
    /**
     * The adapter holds this list too, so it is only cleared and refilled in place.
     */
    List<CheckReportBean> reports=new ArrayList<>();
    private String patientCode;
    private String mCardNo;
    @BindView(R2.id.rl_empty_view)
    RelativeLayout mRlEmptyView;
    CheckReportAdapter checkAdapter;
    ListChoosePopup patientPicker;
    /**
     * Kept parallel to families: entry i is the name of families.get(i), and the picker listener
     * relies on that order.
     */
    private List<String> patientNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();
    @BindView(R2.id.tip_with_close)
    TipsWithClose mTipWithClose;

    private void loadCheckReports(String cardNo) {
        // Both views start hidden for each load. With an empty or null cardNo no request is made,
        // so both stay hidden.
        rcvInspection.setVisibility(View.GONE);
        mRlEmptyView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cardNo)) {
            ReportApi.getCheckReports(cardNo, new ResultCallback<HttpResult<List<CheckReportBean>>>(this) {
                @Override
                public void onSuccess(HttpResult<List<CheckReportBean>> result) {
                    reports.clear();
                    reports.addAll(result.getData());
                    // Each successful load makes exactly one of the list or the empty view
                    // visible.
                    if (reports.size() > 0) {
                        rcvInspection.setVisibility(View.VISIBLE);
                    } else {
                        mRlEmptyView.setVisibility(View.VISIBLE);
                    }
                    checkAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(TxException e) {
                    // A failed request shows the empty view, the same as a result with no reports.
                    mRlEmptyView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void initPatients() {
        // Locally stored members are used first. A null or empty result falls through to the
        // network fetch below.
        List<FamilyBean> familyDao = FamilyDao.getFamilies();
        if (familyDao != null && familyDao.size() > 0) {
            families.addAll(familyDao);
        }
        // The picker is created at once, even with no names yet, so a tap on the patient row
        // before the fetch finishes still has a picker to show. setupPatientPicker later replaces
        // it.
        patientPicker = new ListChoosePopup(CheckActivity.this, patientNames);
        if(families.size()==0){
            HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>() {
                @Override
                public void onSuccess(HttpResult<List<FamilyBean>> result) {
                    // Clearing first means the network list replaces anything added earlier
                    // instead of being appended to it.
                    families.clear();
                    families.addAll(result.getData());
                    fillPatientNames();
                    setupPatientPicker();
                }

                @Override
                public void onError(TxException e) {
                }
            });
        }else{
            fillPatientNames();
            setupPatientPicker();
        }

    }

    // Loads the reports of the first family member that has a patient code.
    private void fillPatientNames() {
        patientNames.clear();
        // Only the first member with a non-empty patient code is auto-selected. Each member before
        // it raises a toast with its message. For example, codes [empty, "A", "B"] toast once for
        // member 0, select member 1, and only list member 2's name.
        boolean isChoosed = false;
        for (FamilyBean patBean : families) {
            patientNames.add(patBean.getName());
            String p_code = patBean.getPatient_code();
            if (!isChoosed) {
                if (TextUtils.isEmpty(p_code)) {
                    ToastUtils.show(patBean.getMessage());
                } else {
                    mTvChoosePatient.setText("" + patBean.getName());
                    loadCheckReports("" + patBean.getMcard_no());
                    isChoosed = true;
                }
            }

        }
    }

    private void setupPatientPicker() {
        patientPicker = new ListChoosePopup(CheckActivity.this, patientNames);
        patientPicker.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(String item, int position) {
                // position is used directly on families. This holds because fillPatientNames added
                // the names in the same order.
                FamilyBean patBean = families.get(position);
                String p_code = patBean.getPatient_code();
                if (TextUtils.isEmpty(p_code)) {
                    ToastUtils.show(patBean.getMessage());
                } else {
                    mTvChoosePatient.setText(item);
                    loadCheckReports("" + patBean.getMcard_no());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        setLoginCheckEnabled(true);
        return R.layout.activity_inspection;
    }

    @Override
    public void initView() {
        rcvInspection.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the shared reports list, which loadCheckReports refills.
        checkAdapter= new CheckReportAdapter(reports);
        checkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the report at the tapped position from the same list the adapter shows.
                CheckDetailActivity.start(CheckActivity.this, reports.get(position));
            }
        });
        rcvInspection.setAdapter(checkAdapter);

        EmptyViewHelper.showEmptyView(this,rcvInspection,checkAdapter);
    }

    @Override
    public void initData() {
        // Calling equals on the literal keeps a missing "from" extra on the else branch instead of
        // throwing.
        if ("home".equals(getIntent().getStringExtra("from"))) {
            mRlChoosePatient.setVisibility(View.VISIBLE);
            mTipWithClose.setVisibility(View.VISIBLE);
            initPatients();
        } else {
            mRlChoosePatient.setVisibility(View.GONE);
            patientCode = getIntent().getStringExtra("patient_code");
            mCardNo = getIntent().getStringExtra("m_card_no");
            loadCheckReports(mCardNo);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.examine_check_result);
    }

    @OnClick({R2.id.rl_choose_patient})
    public void onClick(View view) {
        if(view.getId() == R.id.rl_choose_patient){
            patientPicker.show(this);
        }
    }
}

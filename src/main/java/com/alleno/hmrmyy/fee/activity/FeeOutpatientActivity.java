/*
 * Lists a family member's outpatient visits and opens the fee list for the visit tapped. Family
 * members come from the local database, or from the network when none are stored. initPatientList
 * then builds the picker names, selects the first member with a patient code, and loadRecords
 * fetches that member's visits into the list. Choosing another member in the picker changes the
 * selection and reloads. idCard and mcardNo follow the selected member and go into the fee-list
 * route.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.fee.adapter.ClinicRecordAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.ClinicApi;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ClinicRecordBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费门诊界面
 */
@Router("fee/outpatient")
public class FeeOutpatientActivity extends BaseManagePayActivity {

    @BindView(R2.id.rcv_pay_menzhen)
    RecyclerView mRcvPayMenzhen;
    @BindView(R2.id.rl_choose_patient)
    RelativeLayout mRlChoosePatient;
    @BindView(R2.id.rl_empty_view)
    RelativeLayout mRlEmptyView;
    @BindView(R2.id.tv_choose_patient)
    TextView mTvChoosePatient;
    ListChoosePopup patientPicker;
    /**
     * Kept index-aligned with families: entry i is the name of families[i], which the picker
     * relies on when it looks up families.get(position).
     */
    private List<String> patientNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();
    /**
     * Visits for the selected member; loadRecords refills this list in place.
     */
    private List<ClinicRecordBean> records = new ArrayList<>();
    private ClinicRecordAdapter adapter;

    /**
     * Both come from the selected member and are read when a visit is tapped.
     */
    private String idCard;
    private String mcardNo;


    @Override
    protected String getTitleText() {
        return getString(FeeResources.StringRes.title_menzhen_fee);
    }

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_pay_menzhen;
    }

    @Override
    public void initData() {
        List<FamilyBean> families = FamilyDao.getFamilies();
        if (families != null && families.size() > 0) {
            this.families.addAll(families);
        }

        // A picker exists from here on, so tapping the patient row works even before families
        // arrive from the network; setupPatientPicker later replaces it with one that has a
        // selection listener.
        patientPicker = new ListChoosePopup(this, patientNames);

        if (this.families.size() == 0) {
            // If the request fails, the member list stays empty and the early picker without a
            // listener remains.
            HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>() {
                @Override
                public void onError(TxException e) {
                }

                @Override
                public void onSuccess(HttpResult<List<FamilyBean>> result) {
                    // Clears before adding so the reply replaces the member list instead of adding
                    // to it.
                    FeeOutpatientActivity.this.families.clear();
                    FeeOutpatientActivity.this.families.addAll(result.getData());
                    initPatientList();
                    setupPatientPicker();
                }
            });
        } else {
            initPatientList();
            setupPatientPicker();
        }

        mRcvPayMenzhen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClinicRecordAdapter(FeeResources.LayoutRes.item_pay_menzhen, records);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The route carries register id, id card, card number, department, register date
                // and the whole record as JSON, all concatenated as-is into the query.
                String idCard = FeeOutpatientActivity.this.idCard;
                String url = "fee/fee_list?register_id=" + records.get(position).getRegister_id()
                        + "&id_card=" + idCard + "&mCard_no=" + mcardNo
                        + "&dept_name=" + records.get(position).getDept_name() + "&from=outpatient" + "&see_time=" + records.get(position).getRegister_date()
                        + "&clinic_record=" + JsonUtils.toJson(records.get(position));
                AppRouter.openUrl(url);
            }
        });
        mRcvPayMenzhen.setAdapter(adapter);

        EmptyViewHelper.showEmptyView(this, mRcvPayMenzhen, adapter);
    }

    private void initPatientList() {
        patientNames.clear();
        // flag stays true until a member with a patient code is found, so only the first such
        // member is selected and loaded, and each member before it without a code toasts its
        // message. With A (no code), B and C (both with codes), A's message shows, B is selected
        // and loaded, and C only appears in the picker.
        boolean flag = true;
        for (FamilyBean familyBean : families) {
            patientNames.add(familyBean.getName());
            String patientCode = familyBean.getPatient_code();
            if (flag) {
                if (TextUtils.isEmpty(patientCode)) {
                    ToastUtils.show(familyBean.getMessage());
                } else {
                    loadRecords(patientCode);
                    mTvChoosePatient.setText(familyBean.getName() + "");
                    idCard = familyBean.getId_card();
                    mcardNo = familyBean.getMcard_no();

                    flag = false;
                }
            }
        }
    }

    private void setupPatientPicker() {
        patientPicker = new ListChoosePopup(this, patientNames);
        patientPicker.setOnItemSelectListener(new OnItemSelectListener() {

            @Override
            public void onItemSelect(final String name, int position) {
                // Position indexes families directly, relying on patientNames having been built
                // from families in the same order.
                String patientCode = families.get(position).getPatient_code();
                // A member without a patient code only shows its message; the previous selection
                // and records stay.
                if (TextUtils.isEmpty(patientCode)) {
                    ToastUtils.show(families.get(position).getMessage());

                } else {
                    mTvChoosePatient.setText(name);
                    idCard = families.get(position).getId_card();
                    mcardNo = families.get(position).getMcard_no();

                    loadRecords(patientCode);
                }
            }
        });

    }


    @Override
    public void initListener() {
    }

    /**
     * 查询门诊记录
     */
    private void loadRecords(String patientCode) {
        // Both the list and the empty view are hidden while loading; the reply shows one of them.
        mRcvPayMenzhen.setVisibility(View.GONE);
        mRlEmptyView.setVisibility(View.GONE);
        // Logs the record count from before this load.
        Logger2.log(records.size());
        ClinicApi.getClinicRecords(patientCode, new ResultCallback<HttpResult<List<ClinicRecordBean>>>(FeeOutpatientActivity.this) {

            @Override
            public void onSuccess(HttpResult<List<ClinicRecordBean>> result) {
                // Refills the same list object that was handed to the adapter, then notifies the
                // adapter.
                records.clear();
                records.addAll(result.getData());
                if (records.size() > 0) {
                    mRcvPayMenzhen.setVisibility(View.VISIBLE);
                } else {
                    mRlEmptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(TxException e) {
                // A failed load shows the empty view and leaves the previous records in the list
                // object.
                mRlEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R2.id.rl_choose_patient)
    public void onClick(View view) {
        if (view.getId() == FeeResources.IdRes.rl_choose_patient) {
            patientPicker.show(this);
        }
    }
}

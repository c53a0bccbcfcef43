/*
 * Shows a patient's list of lab test results and opens the detail screen for a tapped row.
 * initData picks one of two modes. When the intent extra "from" is "home", it shows a patient
 * chooser and loads family members from the local store, or from the network when none are stored;
 * it then fills a name list and a popup whose selection reloads results. Otherwise it reads a
 * registration id and a patient code from the intent and loads once. The examines list is the same
 * instance the adapter holds, so every load refills it in place and then notifies the adapter.
 */
package com.alleno.hmrmyy.report.examine.activity;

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
import com.alleno.hmrmyy.report.R;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.examine.adapter.ExamineListAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.api.ExamineApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ExamineBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.widget.TipsWithClose;

import java.util.ArrayList;
import java.util.List;

/**
 * 检验结果
 */
@Router("examine")
public class ExamineActivity extends BaseLoginTitleActivity {

    /**
     * The bound views are package-private because ExamineActivity_ViewBinding assigns them
     * directly from the same package.
     */
    @BindView(R2.id.rcv_inspection)
    RecyclerView rcvInspection;
    @BindView(R2.id.rl_choose_patient)
    RelativeLayout mRlChoosePatient;
    @BindView(R2.id.tv_choose_patient)
    TextView mTvChoosePatient;
    @BindView(R2.id.rl_empty_view)
    RelativeLayout mRlEmptyView;
    @BindView(R2.id.tip_with_close)
    TipsWithClose mTipWithClose;
    /**
     * Null until loadFamilies runs, which happens only in the "home" mode; that is also the only
     * mode that makes rl_choose_patient visible and clickable.
     */
    ListChoosePopup patientPicker;
    ExamineListAdapter inspectionAdapter;
    // 来自intent
    private String registerId;
    // 来自intent
    private String patientCode;
    /**
     * patientNames and families stay index-aligned: fillPatientNames adds exactly one name per
     * family, in order, and onItemSelect maps the popup index straight back with
     * families.get(index).
     */
    private List<String> patientNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();
    /**
     * The adapter is built over this exact list, so it is only ever cleared and refilled, never
     * reassigned.
     */
    List<ExamineBean> examines = new ArrayList<>();

    @Override
    protected String getTitleText() {
        return getString(R.string.examine_result);
    }

    @Override
    public int getLayoutId() {
        // Turns the login check on for this screen, while the detail screen turns it off.
        setLoginCheckEnabled(true);
        return R.layout.activity_inspection;
    }

    @Override
    public void initView() {
        rcvInspection.setLayoutManager(new LinearLayoutManager(this));
        inspectionAdapter = new ExamineListAdapter(examines);
        inspectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes examines directly because the adapter was built over that
                // list and adds no header.
                ExamineDetailActivity.start(ExamineActivity.this, examines.get(position).getExamine_code());
            }
        });
        rcvInspection.setAdapter(inspectionAdapter);
        EmptyViewHelper.showEmptyView(ExamineActivity.this, rcvInspection, inspectionAdapter);
    }

    /**
     * 根据注册号加载当前所有数据在列表展示
     *
     * @param registerId
     */
    private void loadExamines(String patientCode, String registerId) {
        // Both views are hidden first, so only the callback's outcome makes one of them visible;
        // if registerId is empty, no request is sent and both stay hidden.
        rcvInspection.setVisibility(View.GONE);
        mRlEmptyView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(registerId)) {
            ExamineApi.getExamines(registerId, new ResultCallback<HttpResult<List<ExamineBean>>>(this) {
                @Override
                public void onError(TxException exception) {
                    mRlEmptyView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(HttpResult<List<ExamineBean>> data) {
                    // The list is cleared before adding, so a reload replaces rows instead of
                    // appending to them; for example, 3 results show the list, and 0 results show
                    // the empty view.
                    examines.clear();
                    examines.addAll(data.getData());
                    if (examines.size() > 0) {
                        rcvInspection.setVisibility(View.VISIBLE);
                    } else {
                        mRlEmptyView.setVisibility(View.VISIBLE);
                    }
                    inspectionAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public void initData() {
        // Calling equals on the literal keeps a missing "from" extra, which is null, in the else
        // branch.
        if ("home".equals(getIntent().getStringExtra("from"))) {
            mRlChoosePatient.setVisibility(View.VISIBLE);
            mTipWithClose.setVisibility(View.VISIBLE);
            // 加载成员列表数据
            loadFamilies();
        } else {
            mRlChoosePatient.setVisibility(View.GONE);
            registerId = getIntent().getStringExtra("register_id");
            patientCode = getIntent().getStringExtra("patient_code");
            loadExamines(patientCode, registerId);
        }
    }

    @OnClick({R2.id.rl_choose_patient})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_choose_patient) {
            patientPicker.show(this);
        }
    }

    // 加载家庭成员列表数据
    private void loadFamilies() {
        // 先读取本地缓存的家庭成员
        List<FamilyBean> tempFamilies = FamilyDao.getFamilies();
        // Guards against a null or empty local store, so that both leave families empty and
        // trigger the network fetch.
        if (tempFamilies != null && tempFamilies.size() > 0) {
            families.addAll(tempFamilies);
        }
        // A popup is created over the still-empty name list, so a tap on the chooser before the
        // network reply still has a popup to show; setupPatientPicker later replaces it.
        patientPicker = new ListChoosePopup(this, patientNames);
        // 本地没有家庭成员数据时从网络获取
        if (families.size() == 0) {
            HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>() {
                // On failure nothing is shown: the chooser keeps the empty popup and no results
                // are loaded.
                @Override
                public void onError(TxException e) {
                }

                @Override
                public void onSuccess(HttpResult<List<FamilyBean>> data) {
                    families.clear();
                    families.addAll(data.getData());
                    fillPatientNames();
                    setupPatientPicker();
                }
            });
        } else {
            fillPatientNames();
            setupPatientPicker();
        }
    }

    // 填充家庭成员名称列表，并加载第一个已绑定成员的数据
    private void fillPatientNames() {
        patientNames.clear();
        // The first family member with a patient code becomes the selection. For example, with [A
        // without a code, B with a code, C], A's message is toasted, the label shows B, and the
        // names are [A, B, C]. The continue skips only the selection step; the name has already
        // been added.
        boolean first = true;
        for (FamilyBean familyBean : families) {
            patientNames.add(familyBean.getName());
            String legalId = familyBean.getPatient_code();
            if (first) {
                // 判断是否有绑定
                if (TextUtils.isEmpty(legalId)) {
                    ToastUtils.show(familyBean.getMessage());
                    continue;
                }
                mTvChoosePatient.setText(familyBean.getName() + "");
                loadExamines(familyBean.getPatient_code(), "");
                first = false;
            }
        }
    }

    // 设置病人列表选择器
    private void setupPatientPicker() {
        // This popup is built over the filled names and replaces the earlier one, and only this
        // one gets a selection listener.
        patientPicker = new ListChoosePopup(this, patientNames);
        patientPicker.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(String str, int index) {
                FamilyBean familyBean = families.get(index);
                // 判断是否有绑定
                if (TextUtils.isEmpty(familyBean.getPatient_code())) {
                    ToastUtils.show(familyBean.getMessage());
                } else {
                    mTvChoosePatient.setText(str);
                    loadExamines(familyBean.getPatient_code(), "");
                }
            }
        });
    }

}

/*
 * Shows queue-call entries for one of the user's family members. initIntentData first loads the
 * family members, from the local store or, when none are stored, from the server, and then sets up
 * the list and its adapter over queueCalls. updatePatientNames fills the picker's names and makes
 * the first member with a patient code the default, fetching that member's queue calls. The picker
 * lets the user switch members. Every fetch refills queueCalls in place and notifies the adapter,
 * which holds that same list.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.QueueCallAdapter;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.QueueCallBean;
import com.soltebex.txutils.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Router("appointment/my_queue_call")
public class MyQueueCallActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.tv_choose_patient)
    TextView mTvChoosePatient;

    @BindView(R2.id.rl_choose_patient)
    RelativeLayout mRlChoosePatient;
    @BindView(R2.id.rcv_queue_call)
    RecyclerView mRcvQueueCall;

    /**
     * Created in loadFamilies over the shared name list and replaced by setupPatientPicker once
     * the names are ready; a tap on the chooser row shows whichever instance is current.
     */
    ListChoosePopup patientPicker;

    /**
     * Kept parallel to families, so picker position i maps to families.get(i), which onItemSelect
     * relies on.
     */
    private List<String> patientNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();

    private List<QueueCallBean> queueCalls = new ArrayList<>();// 当前显示的排队信息
    private QueueCallAdapter queueCallAdapter;

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_my_queue_call;
    }

    @Override
    public void initIntentData() {
        // Runs before queueCallAdapter is assigned below; with local families it already starts
        // the default member's queue-call request, whose onSuccess uses the adapter.
        loadFamilies();

        mRcvQueueCall.setLayoutManager(new LinearLayoutManager(this));

        queueCallAdapter = new QueueCallAdapter(AppointmentIds.LayoutIds.item_my_queue_call, queueCalls);
        mRcvQueueCall.setAdapter(queueCallAdapter);
        EmptyViewHelper.showEmptyView(this, mRcvQueueCall, queueCallAdapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected String getTitleText() {
        return getString(AppointmentIds.StringIds.appointment_my_queue_call);
    }

    @OnClick({R2.id.rl_choose_patient})
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppointmentIds.ViewIds.rl_choose_patient) {
            patientPicker.show(this);
        }
    }

    private void loadQueueCallsByPatient(String patientCode) {
        AppointmentApi.getQueueCallsByPatient(patientCode, new ResultCallback<HttpResult<List<QueueCallBean>>>(this) {
            @Override
            public void onSuccess(HttpResult<List<QueueCallBean>> result) {
                // Cleared and refilled rather than reassigned, because the adapter keeps a
                // reference to this list.
                queueCalls.clear();
                queueCalls.addAll(result.getData());
                queueCallAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    private void loadFamilies() {
        List<FamilyBean> familyBeans = FamilyDao.getFamilies();// 读取本地家庭成员
        if (familyBeans != null && familyBeans.size() > 0) {
            families.addAll(familyBeans);
        }
        // A picker exists before any names arrive, so tapping the chooser while the server reply
        // is pending shows an empty list.
        patientPicker = new ListChoosePopup(this, patientNames);

        // The server is asked only when the local store returned null or nothing.
        if (families.size() == 0) {
            HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>() {
                @Override
                public void onSuccess(HttpResult<List<FamilyBean>> result) {
                    // Cleared first so the server result fully replaces the family list.
                    families.clear();
                    families.addAll(result.getData());
                    updatePatientNames();
                    setupPatientPicker();
                }

                @Override
                public void onError(TxException e) {

                }
            });
        } else {
            updatePatientNames();
            setupPatientPicker();
        }
    }

    private void updatePatientNames() {
        patientNames.clear();
        // Example: members A without a patient code, then B and C with codes. A's message is
        // toasted, B becomes the default and its calls are loaded, and C is only listed. If no
        // member has a code, no default is chosen and the list stays empty.
        boolean defaultChosen = false;
        for (FamilyBean familyBean : families) {
            patientNames.add(familyBean.getName());
            String patient_code = familyBean.getPatient_code();
            if (!defaultChosen) {
                if (TextUtils.isEmpty(patient_code)) {
                    ToastUtils.show(familyBean.getMessage());
                } else {
                    defaultChosen = true;
                    mTvChoosePatient.setText(familyBean.getName() + "");
                    loadQueueCallsByPatient(patient_code);
                }
            }
        }
    }

    private void setupPatientPicker() {
        patientPicker = new ListChoosePopup(this, patientNames);
        patientPicker.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(String content, int position) {
                FamilyBean familyBean = families.get(position);
                String patient_code = familyBean.getPatient_code();
                // A member without a patient code can't be queried, so their message is shown and
                // the current label and list stay unchanged.
                if (TextUtils.isEmpty(patient_code))
                    ToastUtils.show(familyBean.getMessage());
                else {
                    mTvChoosePatient.setText(content);
                    loadQueueCallsByPatient(patient_code);
                }
            }
        });
    }
}

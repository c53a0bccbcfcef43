/*
 * Lets the user look up an inpatient's deposit record and pay an amount toward it. When
 * onFamilySelected receives a family member, it queries the deposit by ID card and name. A record
 * with an inpatient sequence fills the four text views and payData; otherwise the empty view is
 * shown. The pay button turns the typed amount into hundredths and opens the online payment route
 * with payData as JSON plus display fields, the card number and the patient code. The screen
 * registers with AppManager so that the payment status page can close it.
 */
package com.alleno.hmrmyy.fee.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.fee.model.FeePayData;
import com.alleno.hmrmyy.fee.payment.AmountInputFilter;
import com.alleno.hmrmyy.login.base.BasePopWindowActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.AppManager;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.FeeService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.FeeDepositBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@Router(value = "fee/fee_deposit")
public class FeeDepositActivity extends BasePopWindowActivity {
    @BindView(R2.id.tv_dept)
    TextView mTvDept;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.tv_inpatient_code)
    TextView mTvInpatientCode;
    @BindView(R2.id.tv_inbalance)
    TextView mTvInbalance;
    @BindView(R2.id.et_charge)
    EditText mEtCharge;
    @BindView(R2.id.bt_pay)
    Button mBtPay;
    @BindView(R2.id.ll_info_page)
    LinearLayout mLlInfoPage;
    @BindView(R2.id.rl_empty_view)
    RelativeLayout mRlEmptyView;

    private List<String> labels = new ArrayList<>();
    private List<FamilyBean> familyList = new ArrayList<>();
    /**
     * Last successful query result, null until one arrives; fillPayData, bindChoosePatient and the
     * pay button all read it.
     */
    private FeeDepositBean depositInfo;
    /**
     * A single instance reused across patient switches: each successful query overwrites its
     * fields, and the pay button sets cost just before leaving.
     */
    private FeePayData payData = new FeePayData();
    /**
     * Set from the chosen family member in onFamilySelected, not from the query result, and passed
     * on to the payment route.
     */
    private String mCardNo;
    private String patientCode;

    /**
     * 提交查询住院押金的json参数
     */
    private void queryDeposit(String id_card, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put("id_card", id_card);
            json.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody.create(MediaType.parse("application/json"), json.toString());
        FeeService.getDepositInfo(id_card, name, new ResultCallback<HttpResult<FeeDepositBean>>() {
            @Override
            public void onError(TxException e) {
                // Any error hides the info page; result code 30300 means no record, so the empty
                // view is shown as well.
                mLlInfoPage.setVisibility(View.GONE);
                if (e.getResultCode() == TxException.CODE_EMPTY_DATA) {//查询无数据
                    mRlEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(HttpResult<FeeDepositBean> data) {
                depositInfo = data.getData();
                // TextUtils.isEmpty is true for null or "", so a missing inpatient sequence counts
                // as no record even when the response succeeds.
                if (!TextUtils.isEmpty(depositInfo.getInpatient_seq())) {
                    mLlInfoPage.setVisibility(View.VISIBLE);
                    mRlEmptyView.setVisibility(View.GONE);
                    // Views are filled before payData so that both show the same depositInfo.
                    bindChoosePatient();
                    //填充要提交的数据
                    fillPayData(id_card, name);
                } else {
                    mRlEmptyView.setVisibility(View.VISIBLE);
                    mLlInfoPage.setVisibility(View.GONE);
                }
            }
        });
    }

    private void fillPayData(String id_card, String name) {
        payData.setId_card(id_card);
        payData.setName(name);
        // The operator code is a fixed value and open_id is left empty for every patient.
        payData.setOper_code("example_app");
        payData.setOpen_id("");
        payData.setInpatient_code(depositInfo.getInpatient_seq());
        payData.setDept_name(depositInfo.getDept_name());
        // The balance string is parsed as a double, multiplied by 100 and formatted with no
        // decimals using half-even rounding, e.g. "1234.56" becomes "123456"; a non-numeric
        // balance throws NumberFormatException.
        payData.setInbalance(new DecimalFormat("0").format(Double.parseDouble(depositInfo.getInbalance()) * 100));//金额乘以100
        payData.setInhostime(depositInfo.getInhos_time());
    }

    /**
     * 患者切换后，重新设置查询的数据且重新加载界面
     */
    private void bindChoosePatient() {
        mTvDate.setText(depositInfo.getInhos_time());
        mTvDept.setText(depositInfo.getDept_name());
        mTvInbalance.setText(depositInfo.getInbalance() + "元");
        mTvInpatientCode.setText(depositInfo.getInpatient_seq());
    }

    @Override
    public void onFamilySelected(FamilyBean familyBean) {
        // The query starts before mCardNo and patientCode are updated, but its callbacks never
        // read them, so this order does not change the result.
        queryDeposit(familyBean.getId_card(), familyBean.getName());
        mCardNo = familyBean.getMcard_no();
        patientCode = familyBean.getPatient_code();
    }

    @Override
    public void initListener() {
        // AmountInputFilter controls what can be typed into the charge field; the watcher below
        // ignores every change.
        mEtCharge.setFilters(new InputFilter[]{new AmountInputFilter()});
        //设置输入内容改变的监听
        mEtCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(FeeResources.StringRes.title_deposit);
    }

    @Override
    public int getPopLayoutId() {
        return FeeResources.LayoutRes.activity_deposit;
    }

    @OnClick(R2.id.bt_pay)
    public void onClick(View view) {
        if (view.getId() == FeeResources.IdRes.bt_pay) {
            String delta = mEtCharge.getText().toString();
            // Only emptiness is checked here; the input filter controls the format of the text.
            if (TextUtils.isEmpty(delta)) {
                ToastUtils.show(getString(FeeResources.StringRes.fee_charge));
                return;
            }
            // The same conversion to hundredths as the balance, e.g. "50.5" becomes "5050".
            payData.setCost("" + new DecimalFormat("0").format(Double.parseDouble(delta) * 100));
            // The route gets pay_data as JSON, a fixed title, the department, the admission time
            // as see_time, the card number and the patient code.
            AppRouter.openUrl("fee/payonline" + "?" + "pay_data=" + JsonUtils.toJson(payData) + "&title=住院押金" + "&dept_name=" + depositInfo.getDept_name() + "&see_time=" + depositInfo.getInhos_time() + "&mCard_no=" + mCardNo + "&patient_code=" + patientCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers with AppManager so that finishAll on the status page also closes this
        // screen.
        AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes the entry added in onCreate, so that AppManager no longer lists this screen.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

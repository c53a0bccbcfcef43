/*
 * Shows an inpatient deposit payment screen, lets the user pick Alipay or WeChat, submits the
 * order, hands the returned charge to Pingpp and, on a "success" result, routes to the completion
 * page. getTitleText stores the card number and patient code from the intent, and initView parses
 * the "pay_data" JSON into feePayData and fills the labels. onClick sets the channel on that
 * shared object, and submitPayment posts it and keeps the returned charge id. onActivityResult
 * then calls reportPayComplete, which puts chargeId, cardNo and patientCode into the route, so a
 * charge must have been created before Pingpp returns.
 */
package com.alleno.hmrmyy.fee.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.model.ChargeData;
import com.alleno.hmrmyy.fee.model.FeePayData;
import com.alleno.hmrmyy.fee.payment.ChargeRequests;
import com.alleno.hmrmyy.fee.view.Anticlockwise;
import com.github.mzule.activityrouter.annotation.Router;
import com.pingplusplus.android.Pingpp;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.AppUtils2;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;

import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Router("fee/payonline")
public class FeeDepositPayActivity extends BaseManagePayActivity {

    @BindView(FeeResources.IdRes.cbWeChat)
    CheckBox cbWeChat;
    @BindView(FeeResources.IdRes.cbBank)
    CheckBox cbBank;
    @BindView(FeeResources.IdRes.cbAli)
    CheckBox cbAli;
    @BindView(FeeResources.IdRes.acwTime)
    Anticlockwise cmTime;
    @BindView(FeeResources.IdRes.tv_paytype)
    TextView tvPaytype;
    @BindView(FeeResources.IdRes.tv_dept)
    TextView tvDept;
    @BindView(FeeResources.IdRes.tv_price)
    TextView tvPrice;
    @BindView(FeeResources.IdRes.btn_startpay)
    TextView btnStartpay;
    @BindView(FeeResources.IdRes.tv_see_date)
    TextView mTvSeeDate;
    @BindView(FeeResources.IdRes.tv_fee_type)
    TextView mTvFeeType;
    @BindView(FeeResources.IdRes.tv_price_tip)
    TextView mTvPriceTip;
    @BindView(FeeResources.IdRes.tv_dept_tip)
    TextView mTvDeptTip;
    @BindView(FeeResources.IdRes.tv_see_date_tip)
    TextView mTvSeeDateTip;
    @BindView(FeeResources.IdRes.ll_fee_type)
    View typeLayout;
    @BindView(FeeResources.IdRes.ll_doctor)
    View docLayout;
    @BindView(FeeResources.IdRes.tv_patient_tip)
    TextView tvPatientTip;
    @BindView(FeeResources.IdRes.tv_patient)
    TextView tvPatient;
    private FeePayData feePayData;
    private String chargeId;
    private String title = "";

    private String cardNo;

    private String patientCode;

    /**
     * Launches this screen with only a "title" extra.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, FeeDepositPayActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_fee_start_pay;
    }

    @Override
    public void initView() {
        tvPaytype.setText("住院押金支付");
        mTvPriceTip.setText("缴费金额:");
        mTvDeptTip.setText("住院科室:");
        mTvSeeDateTip.setText("住院时间:");
        docLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.GONE);
        String paydata = getIntent().getStringExtra("pay_data");
        String deptName = getIntent().getStringExtra("dept_name");
        // feePayData is the one order object that onClick and submitPayment later change and send,
        // and open_id is blanked before it is sent.
        feePayData = JsonUtils.fromJson(paydata, FeePayData.class);
        feePayData.setOpen_id("");
        tvPatient.setText(feePayData.getName());
        String see_time = getIntent().getStringExtra("see_time");
        mTvSeeDate.setText(TimeUtils.formatDate(see_time));
        tvDept.setText(deptName + "");
        String cost = feePayData.getCost();
        if (!TextUtils.isEmpty(cost)) {
            // cost is in hundredths of the currency unit: "12345" becomes 123.45 and shows as
            // "¥123.45". Text that is not a number makes parseDouble throw NumberFormatException.
            String cost_ans = "¥" + new DecimalFormat("0.00").format(Double.parseDouble(cost) / 100.0);
            tvPrice.setText(cost_ans);
        }
        // The start button stays disabled until a channel row is tapped in onClick.
        btnStartpay.setEnabled(false);

    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        // Intent extras are read here rather than in initView, so cardNo and patientCode are set
        // before reportPayComplete needs them.
        title = getIntent().getStringExtra("title");
        cardNo = getIntent().getStringExtra("mCard_no");
        patientCode = getIntent().getStringExtra("patient_code");
        return "住院押金支付";
    }


    /**
     * Unchecks all three boxes and then checks the given one, so the boxes act as a radio group.
     * onClick only ever passes the Alipay or the WeChat box.
     */
    private void checkExclusively(CheckBox checkBox) {
        cbAli.setChecked(false);
        cbWeChat.setChecked(false);
        cbBank.setChecked(false);
        checkBox.setChecked(true);
    }

    /**
     * Holds the pay_data string from the most recent charge response.
     */
    String payData;
    private void submitPayment(FeePayData feePayMenzhenData) {
        String json = JsonUtils.toJson(feePayMenzhenData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Logger2.log(json);
        // The ProgressDialog is handed to the callback along with the request, so the callback can
        // show it while the charge is created.
        ChargeRequests.recharge(body, new ResultCallback<HttpResult<ChargeData>>(new ProgressDialog(this), false) {
            @Override
            public void onSuccess(HttpResult<ChargeData> result) {
                ChargeData data = result.getData();
                payData = data.getPay_data();
                // The id is kept as text for reportPayComplete. A null id would become the string
                // "null".
                chargeId = "" + result.getData().getId();
                // With no pay_data nothing is launched and nothing tells the user.
                if (payData != null) {
                    Pingpp.createPayment(FeeDepositPayActivity.this, payData);
                }
            }

            @Override
            public void onError(TxException e) {
                // Errors without a message are dropped without a toast.
                if (e.getMessage() != null) {
                    showToast(e.getMessage());
                }
            }
        });

    }


    private void reportPayComplete() {
        // Values go into the query unencoded. For example, chargeId "88", cardNo "A1" and
        // patientCode "P2" give
        // "fee/fee_complete_state?id=88&type=deposit&mCard_no=A1&patient_code=P2".
        AppRouter.openUrl("fee/fee_complete_state?" +
                "id=" + chargeId + "&type=deposit" + "&mCard_no=" + cardNo
                + "&patient_code=" + patientCode);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only Pingpp's request code with RESULT_OK is handled. The error message is logged for
        // every such result, but only "success" moves on to the completion page.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                Logger2.log("ping++ " + errorMsg);
                if (result.equals("success")) {
                    reportPayComplete();
                }
            }
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated FeeDepositPayActivity_ViewBinding, which fills the @BindView fields
        // and attaches the click listeners that call onClick.
        ButterKnife.bind(this);

    }

    /**
     * The two channel rows set pay_channel to "alipay" or "wx" and enable the start button. The
     * start button submits whatever channel is set.
     */
    @OnClick({FeeResources.IdRes.btn_startpay, FeeResources.IdRes.ll_alipay, FeeResources.IdRes.ll_wxpay})
    public void onClick(View v) {
        int id = v.getId();
        if (id == FeeResources.IdRes.ll_alipay) {
            checkExclusively(cbAli);
            btnStartpay.setEnabled(true);
            feePayData.setPay_channel("alipay");
        } else if (id == FeeResources.IdRes.ll_wxpay) {
            checkExclusively(cbWeChat);
            btnStartpay.setEnabled(true);
            feePayData.setPay_channel("wx");
        } else if (id == FeeResources.IdRes.btn_startpay) {
            // The serialized order is only logged here. submitPayment serializes it again for the
            // request.
            String orderData = JsonUtils.toJson(feePayData);
            Log.d("orderdata", orderData);
            // A WeChat payment needs the app with package "com.tencent.mm", so without it the user
            // gets a toast and nothing is submitted.
            if ("wx".equals(feePayData.getPay_channel())) {
                if (!AppUtils2.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.show("未安装微信，请安装后使用微信支付！");
                    return;
                }
            }
            submitPayment(feePayData);
        }
    }


}

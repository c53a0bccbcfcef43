/*
 * Shows one outpatient bill passed in as JSON, lets the user pick Alipay or WeChat, and pays it
 * through Ping++. initData fills the labels from the "pay_deposit_data" extra and keeps the parsed
 * object in depositData. Tapping a channel row writes pay_channel into that object and enables the
 * pay button. The pay button posts depositData to the charge endpoint, whose reply supplies the
 * Ping++ payload and the charge id. Ping++ answers through onActivityResult, and only a "success"
 * result opens the completion-state page, built from chargeId and the card number read from the
 * intent in getTitleText.
 */
package com.alleno.hmrmyy.fee.activity;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.fee.model.ChargeData;
import com.alleno.hmrmyy.fee.model.FeePayMenzhenData;
import com.alleno.hmrmyy.fee.payment.ChargeRequests;
import com.alleno.hmrmyy.fee.view.Anticlockwise;
import com.github.mzule.activityrouter.annotation.Router;
import com.pingplusplus.android.Pingpp;
import com.soltebex.txutils.util.AppUtils2;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 微信/支付宝支付控制
 */
@Router("fee/pay_deposit")
public class FeeMenzhenPayActivity extends BaseManagePayActivity {

    @BindView(R2.id.cbWeChat)
    CheckBox cbWeChat;
    @BindView(R2.id.cbBank)
    CheckBox cbBank;
    @BindView(R2.id.cbAli)
    CheckBox cbAli;
    @BindView(R2.id.acwTime)
    Anticlockwise cmTime;
    @BindView(R2.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R2.id.tv_dept)
    TextView tvDept;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R2.id.tv_patient)
    TextView tvPatient;
    @BindView(R2.id.btn_startpay)
    TextView btnStartpay;
    /**
     * Charge id from the charge reply, turned into a string; queryPayState puts it in the status
     * URL.
     */
    private String chargeId;

    @BindView(R2.id.tv_see_date)
    TextView mTvSeeDate;

    @BindView(R2.id.tv_fee_type)
    TextView mTvFeeType;
    @BindView(R2.id.tv_price_tip)
    TextView mTvPriceTip;
    @BindView(R2.id.tv_dept_tip)
    TextView mTvDeptTip;
    @BindView(R2.id.tv_see_date_tip)
    TextView mTvSeeDateTip;
    @BindView(R2.id.tv_doctor_tip)
    TextView mTvDocTip;

    /**
     * Ping++ payload from the last charge reply; when it is null no payment screen is started.
     */
    String payData;
    private String cardNo;
    private String title = "";

    /**
     * Starts empty and is replaced in initData by the object parsed from the intent. Click
     * handling then writes the chosen channel into it, and that same object is what gets
     * submitted.
     */
    private FeePayMenzhenData depositData = new FeePayMenzhenData();

    @Override
    protected String getTitleText() {
        // The card number is only read here and queryPayState needs it; if this has not run,
        // string concatenation puts "null" into the status URL in its place.
        cardNo = getIntent().getStringExtra("mCard_no");

        title = getIntent().getStringExtra("title");

        // the resolved title is not used; the page always shows the fixed title below
        String titleText = TextUtils.isEmpty(title) ? getString(FeeResources.StringRes.title_start_pay) : title;
        return "门诊缴费支付";
    }

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_fee_start_pay;
    }

    @Override
    public void initData() {
        tvPaytype.setText("门诊待缴支付");
        mTvPriceTip.setText("缴费金额:");
        mTvDeptTip.setText("就诊科室:");
        mTvSeeDateTip.setText("就诊日期:");
        mTvDocTip.setText("就诊医生:");

        String depositDatastr = getIntent().getStringExtra("pay_deposit_data");
        depositData = JsonUtils.fromJson(depositDatastr, FeePayMenzhenData.class);
        String deptName = depositData.getDept_name();
        tvDept.setText(deptName + "");
        //就诊日期
        String regDate = depositData.getReg_date();
        String date = TimeUtils.formatDate(regDate);
        mTvSeeDate.setText(date);

        String totalCost = depositData.getTotal_cost();
        // The amount string is divided by 100 for display, so "1250" becomes 12.5 and shows as
        // ¥12.5; an empty or missing amount leaves the price text as it was.
        if (!TextUtils.isEmpty(totalCost)) {
            tvPrice.setText("¥" + Float.parseFloat(totalCost) / 100);
        }
        //挂号类别
        mTvFeeType.setText(depositData.getReg_level_name()+"号");

        String doctorName = depositData.getDoctor_name();
        tvDoctor.setText(doctorName);
        tvPatient.setText(depositData.getPatient_name());

        // Stays disabled until a channel row is tapped, so a submit normally carries the
        // pay_channel set in onClick.
        btnStartpay.setEnabled(false);
    }

    @Override
    public void initListener() {
    }

    /**
     * 支付方式 选择
     */
    private void selectPayChannel(final CheckBox selectCb) {
        // Clears all three boxes before checking the chosen one, so this method leaves at most one
        // channel shown as selected.
        cbAli.setChecked(false);
        cbWeChat.setChecked(false);
        cbBank.setChecked(false);

        selectCb.setChecked(true);
    }

    /**
     * 提交订单
     */
    private void submitPayment(FeePayMenzhenData data) {

        // Sends the whole bill object, channel included, as a JSON body. The callback stores the
        // charge id and payload, then hands the payload to Ping++, which opens the payment screen
        // and answers in onActivityResult.
        String jsonStr = JsonUtils.toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        Logger2.log(jsonStr);
        ProgressDialog dialog = new ProgressDialog(this);

        ResultCallback<HttpResult<ChargeData>> callback = new ResultCallback<HttpResult<ChargeData>>(dialog, false) {
            @Override
            public void onSuccess(HttpResult<ChargeData> result) {
                payData = result.getData().getPay_data();
                chargeId = result.getData().getId() + "";
                // chargeId is already kept at this point; when no payload arrived nothing further
                // happens.
                if (payData == null) {
                    return;
                }
                Pingpp.createPayment(FeeMenzhenPayActivity.this, payData);
            }

            @Override
            public void onError(TxException e) {
                // A failure without a message shows no toast.
                if (e.getMessage() != null) {
                    showToast(e.getMessage());
                }
            }
        };

        ChargeRequests.chargeRecipe(body, callback);
    }


    private void queryPayState() {
        // Builds the route for the payment-state page from the charge id, type clinic and the card
        // number; charge 88 with card 123 gives
        // fee/fee_complete_state?id=88&type=clinic&mCard_no=123.
        String url = "fee/fee_complete_state?id=" + chargeId + "&type=clinic&mCard_no=" + cardNo;
        AppRouter.openUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                //错误信息
                String errorMsg = data.getExtras().getString("error_msg");

                Logger2.log("ping++ " + errorMsg);

                // Any other result value only gets the log line above.
                if (result.equals("success")) {
                    queryPayState();
                }
            }
        }
    }

    @OnClick({R2.id.btn_startpay, R2.id.ll_alipay, R2.id.ll_wxpay})
    public void onClick(View view) {
        final int id = view.getId();
        // Each channel row checks its box, enables the pay button and stores the channel code
        // ("alipay" or "wx") that is sent with the charge.
        if (id == FeeResources.IdRes.ll_alipay) {
            selectPayChannel(cbAli);
            btnStartpay.setEnabled(true);
            depositData.setPay_channel("alipay");
        } else if (id == FeeResources.IdRes.ll_wxpay) {
            selectPayChannel(cbWeChat);
            btnStartpay.setEnabled(true);
            depositData.setPay_channel("wx");
        } else if (id == FeeResources.IdRes.btn_startpay) {

            Log.d("orderdata", JsonUtils.toJson(depositData));

            // WeChat is only submitted when the WeChat app package is installed; otherwise a toast
            // explains and nothing is sent. Other channels go straight through.
            if ("wx".equals(depositData.getPay_channel())) {
                if (!AppUtils2.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.show("未安装微信，请安装后使用微信支付！");
                } else {
                    submitPayment(depositData);
                }
            } else {
                submitPayment(depositData);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the superclass's onCreate; every bound view is looked up as a
        // required view, so each must already be in the layout then.
        ButterKnife.bind(this);
    }

}

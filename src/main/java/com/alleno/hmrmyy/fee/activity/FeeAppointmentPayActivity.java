/*
 * Pays for a registration or appointment order. initData parses OrderData from the "pay_data" JSON
 * extra, fills the labels, and disables the pay button. Tapping the Alipay or WeChat row checks
 * one box, stores the channel on the order and enables the button. The pay button posts the order
 * as JSON through ChargeRequests.register and hands the returned pay_data to Pingpp. A "success"
 * result in onActivityResult then routes to the completion page with the charge id and card
 * number.
 */
package com.alleno.hmrmyy.fee.activity;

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
import com.alleno.hmrmyy.baselibrary.model.OrderData;
import com.alleno.hmrmyy.fee.FeeResources.IdRes;
import com.alleno.hmrmyy.fee.FeeResources.LayoutRes;
import com.alleno.hmrmyy.fee.FeeResources.StringRes;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.fee.model.ChargeData;
import com.alleno.hmrmyy.fee.payment.ChargeRequests;
import com.alleno.hmrmyy.fee.view.Anticlockwise;
import com.github.mzule.activityrouter.annotation.Router;
import com.pingplusplus.android.Pingpp;
import com.soltebex.txutils.util.AppUtils2;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @说明: 预约支付
 */
@Router("fee/Fee_pay_appointment")
public class FeeAppointmentPayActivity extends BaseManagePayActivity {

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
    @BindView(R2.id.btn_startpay)
    TextView btnStartpay;
    @BindView(R2.id.tv_see_date)
    TextView mTvSeeDate;
    @BindView(R2.id.tv_see_date_tip)
    TextView mTvSeeDateTip;
    @BindView(R2.id.tv_fee_type)
    TextView mTvFeeType;
    @BindView(R2.id.tv_price_tip)
    TextView mTvPriceTip;
    @BindView(R2.id.tv_dept_tip)
    TextView mTvDeptTip;
    @BindView(R2.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R2.id.tv_doctor_tip)
    TextView tvDoctorTip;
    @BindView(R2.id.tv_patient)
    TextView tvPatient;

    /**
     * Both are filled from the charge response; chargeId later goes into the completion URL.
     */
    String payData;
    private String chargeId;

    private OrderData orderData;
    private String cardNo;
    /**
     * Only the exact level name "普通" counts as normal; any other value is shown as "专家号".
     */
    private boolean isNormalLevel = true;
    private String titleText = "";
    private String appointmentTime = "";
    /**
     * True when the order type is "0"; it switches the labels between registration (挂号) and
     * appointment (预约) wording.
     */
    private boolean isCharge = false;


    /**
     * Unchecks all three boxes, including cbBank, before checking the chosen one, so exactly one
     * box ends up checked.
     */
    private void selectChannel(CheckBox checkBox) {
        cbAli.setChecked(false);
        cbWeChat.setChecked(false);
        cbBank.setChecked(false);
        checkBox.setChecked(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void createPayment(OrderData order) {
        // The suffix is added to appointmentTime, which keeps the original value from initData, so
        // repeated pay taps do not stack suffixes. A value T is sent as "T 00:00:00".
        order.setAppointment_time(appointmentTime + " 00:00:00");
        String data = JsonUtils.toJson(order);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        Logger2.log(data);
        ChargeRequests.register(body, new ResultCallback<HttpResult<ChargeData>>(this, false) {
            @Override
            public void onError(TxException e) {
                // A failure without a message shows nothing to the user.
                if (e.getMessage() != null) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(HttpResult<ChargeData> listHttpResult) {
                payData = listHttpResult.getData().getPay_data();
                // Concatenating with "" turns the id into a string whatever its numeric type.
                chargeId = listHttpResult.getData().getId() + "";
                // The Ping++ payment screen opens only when the response carries pay_data;
                // otherwise the tap has no visible effect.
                if (payData != null) {
                    Pingpp.createPayment(FeeAppointmentPayActivity.this, payData);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //根据返回凭据确认支付结果
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK with pay_result "success" moves on; cancelled or failed payments
            // leave the user on this screen, and error_msg is only logged.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String extraMsg = data.getExtras().getString("error_msg");
                Logger2.log("ping++ " + extraMsg);
                if (result.equals("success")) {
                    openCompleteState();
                }
            }
        }
    }

    private void openCompleteState() {
        // With chargeId "12" and cardNo "A1", this opens
        // "fee/fee_complete_state?id=12&type=appointment&mCard_no=A1". cardNo is set only in
        // getTitleText.
        AppRouter.openUrl("fee/fee_complete_state?id=" + chargeId + "&type=appointment&mCard_no=" + cardNo);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_fee_start_pay;
    }

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("pay_data");
        orderData = JsonUtils.fromJson(data, OrderData.class);
        isNormalLevel = "普通".equals(orderData.getRegister_level_name());
        isCharge = "0".equals(orderData.getType());
        tvPaytype.setText(isCharge ? "挂号支付" : "预约支付");
        mTvDeptTip.setText(isCharge ? "就诊科室:" : "预约科室:");
        tvDoctorTip.setText(isCharge ? "就诊医生:" : "预约医生:");
        mTvPriceTip.setText("价　　格:");
        mTvSeeDateTip.setText("就诊时间:");
        mTvFeeType.setText(isNormalLevel ? "普通号" : "专家号");
        tvDept.setText(orderData.getDept_name());
        mTvSeeDate.setText(orderData.getAppointment_time());
        tvDoctor.setText(orderData.getDoctor_name());
        tvPatient.setText(orderData.getPatient_name());
        String fee = orderData.getCost();
        if (!TextUtils.isEmpty(fee)) {
            // cost is in cents: "1500" becomes 15.0f and is shown as "¥15.0".
            float convert = Float.parseFloat(fee) / 100;
            tvPrice.setText("¥" + convert);
        }
        // 选择支付方式之前不能提交
        btnStartpay.setEnabled(false);
        appointmentTime = orderData.getAppointment_time();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected String getTitleText() {
        // Besides returning the title, this reads the title and card-number extras. The title it
        // returns depends on whatever isCharge holds when this runs, which is false until initData
        // has set it.
        titleText = getIntent().getStringExtra("title");
        cardNo = getIntent().getStringExtra("mCard_no");
        String titleFee = getString(StringRes.title_start_pay);
        return isCharge ? "挂号支付" : "预约支付";
    }


    @OnClick({R2.id.btn_startpay, R2.id.ll_alipay, R2.id.ll_wxpay})
    public void onClick(View view) {
        // Both channel rows clear open_id. The pay button refuses WeChat when the package
        // com.tencent.mm is not installed, and otherwise creates the charge.
        int id = view.getId();
        if (id == IdRes.ll_alipay) {
            selectChannel(cbAli);
            btnStartpay.setEnabled(true);
            orderData.setPay_channel("alipay");
            orderData.setOpen_id("");
        } else if (id == IdRes.ll_wxpay) {
            selectChannel(cbWeChat);
            btnStartpay.setEnabled(true);
            orderData.setPay_channel("wx");
            orderData.setOpen_id("");
        } else if (id == IdRes.btn_startpay) {
            Log.d("orderdata", JsonUtils.toJson(orderData));
            if ("wx".equals(orderData.getPay_channel()) && !AppUtils2.isAppInstalled("com.tencent.mm")) {
                ToastUtils.show("未安装微信，请安装后使用微信支付！");
            } else {
                createPayment(orderData);

            }
        }
    }


}

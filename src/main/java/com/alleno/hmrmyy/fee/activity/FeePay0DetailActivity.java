/*
 * Shows the details of one registration payment. initData reads an id, a card number and a source
 * tag from the launching intent, then either parses a RegistrationDetailBean from the "json" extra
 * or fetches one through FeeService; both routes end in showDetail. showDetail fills the bound
 * text views and picks each label and color from the registration state and the payment state.
 * State 2 opens the invoice section with code slides of the card number, while states 3 and 4 open
 * the refund section. The fromPay and fromRegisterRecord flags are set in initData before
 * showDetail reads them, and fromPay also makes both back exits open the payment record list
 * before finishing.
 */
package com.alleno.hmrmyy.fee.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.view.CodeSliderView;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.FeeService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.RegistrationDetailBean;

/**
 * 挂号缴费明细
 */
@Router("fee/pay_detail")
public class FeePay0DetailActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.tv_dept)
    TextView mTvDept;
    @BindView(R2.id.tv_doctor)
    TextView mTvDoctor;
    @BindView(R2.id.tv_doctor_level)
    TextView mTvDocLevel;
    @BindView(R2.id.tv_tread_time)
    TextView mTvTreadTime;
    @BindView(R2.id.tv_patient)
    TextView mTvPatient;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R2.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R2.id.bt_refund_detail)
    Button mBtRefundDetail;
    @BindView(R2.id.ll_success)
    LinearLayout mLlSuccess;
    @BindView(R2.id.tv_invoice_no)
    TextView mTvInvoiceNo;
    @BindView(R2.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R2.id.ll_refund_state)
    View vRefundState;
    @BindView(R2.id.tv_pay_time_tip)
    TextView tvPayTip;
    @BindView(R2.id.ll_pay_time)
    View vPayTime;
    @BindView(R2.id.ll_invoice_no)
    View vInvoice;
    @BindView(R2.id.ll_refund_show)
    View vRefundShow;
    @BindView(R2.id.ll_refund_time)
    View vRefundTime;
    @BindView(R2.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R2.id.slider)
    SliderLayout slider;

    /**
     * True only when the "from" extra equals "pay". It switches labels to registration wording and
     * makes both back exits route to the payment record list.
     */
    private boolean fromPay; // 来源于缴费界面
    /**
     * True only when "from" equals "is_register_record". It changes wording only and has no effect
     * on back navigation.
     */
    private boolean fromRegisterRecord; //是否来源于记录列表
    /**
     * Set by showDetail and appended to the record list route on back. It is still null if back is
     * pressed before any detail has been shown.
     */
    private String patientName;
    /**
     * Comes from the "mCard_no" extra and is encoded into the QR and barcode slides once the order
     * has succeeded.
     */
    private String cardNo;
    /**
     * The raw "from" extra, kept only so the two flags can be derived from it.
     */
    private String source;


    /**
     * 生成二维码和条形码
     */
    private void initSlider(SliderLayout sliderLayout, final String cardNo) {
        //生成二维码
        CodeSliderView qrCodeSlider = new CodeSliderView(this, cardNo, "qrcode");
        // Two slides of the same card number, QR first and barcode second, so the pager has
        // exactly two pages.
        sliderLayout.addSlider(qrCodeSlider);
        //生成条形码
        CodeSliderView barCodeSlider = new CodeSliderView(this, cardNo, "barcode");
        sliderLayout.addSlider(barCodeSlider);

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.getPagerIndicator().setDefaultIndicatorColor(getResources().getColor(FeeResources.ColorRes.dodgerblue), Color.WHITE);
        sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        // Auto cycling is stopped so the slider stays on whichever code the user swiped to.
        sliderLayout.stopAutoCycle();
    }


    /**
     * Runs either straight from initData or from the network success callback. It only sets texts
     * and makes sections visible; it never hides a section it has shown.
     */
    private void showDetail(RegistrationDetailBean bean) {
        patientName = bean.getPatient_name();
        mTvDept.setText(bean.getDept_name());
        mTvDoctor.setText(bean.getDoctor_name());
        // Appends 号 to the level name, so a level name X is shown as X号.
        mTvDocLevel.setText(bean.getRegister_level_name() + "号");
        mTvPatient.setText(bean.getPatient_name());
        mTvPayTime.setText(bean.getPay_time());
        // The cost is shown as given with a leading ¥, with no rounding; for example, 12.5 shows
        // as ¥12.5.
        mTvPrice.setText("¥" + bean.getCost());
        mTvTreadTime.setText(TimeUtils.formatDate(bean.getAppointment_time()));
        mTvInvoiceNo.setText(bean.getReceipt_no());

        // Registration state: 1 in progress, 2 success, 3 cancelled, 4 failed, 5 booked. Cases 1,
        // 2 and 4 use registration wording when either source flag is set and payment wording
        // otherwise. Any other value leaves the label as the layout had it.
        switch (bean.getReg_state()) {
            case 1:
                mTvOrderState.setText(fromPay || fromRegisterRecord ? "正在挂号" : "正在缴费");
                mTvOrderState.setTextColor(Color.parseColor("#FC7825"));
                break;
            case 2:
                mTvOrderState.setText(fromPay || fromRegisterRecord ? "挂号成功" : "缴费成功");
                // Only a successful registration shows the invoice row and the code slides.
                showInvoice(cardNo);
                mTvOrderState.setTextColor(Color.parseColor("#31A362"));
                break;
            case 3:
                mTvOrderState.setText("已取消");
                mTvOrderState.setTextColor(Color.parseColor("#31A362"));
                // Cancelled and failed orders both show the refund rows and hide the pay time row.
                showRefundInfo(bean);
                break;
            case 4:
                mTvOrderState.setText(fromPay || fromRegisterRecord ? "挂号失败" : "缴费失败");
                mTvOrderState.setTextColor(Color.parseColor("#FA2B18"));
                showRefundInfo(bean);
                break;
            case 5:
                mTvOrderState.setText("已预约");
                mTvOrderState.setTextColor(Color.parseColor("#31A362"));
                break;
        }


        // Payment state: 0 unpaid, 1 paid, 2 refunded, 3 refunding. State 4 and every unlisted
        // value fall through to the refund failed label.
        switch (bean.getPay_state()) {
            case 0:
                tvRefundState.setText("未支付");
                tvRefundState.setTextColor(Color.parseColor("#FC7825"));
                break;
            case 1:
                tvRefundState.setText("已支付");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
            case 2:
                tvRefundState.setText("退款成功");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
            case 3:
                tvRefundState.setText("正在退款");
                tvRefundState.setTextColor(Color.parseColor("#FA2B18"));
                break;
            case 4:
            default:
                tvRefundState.setText("退款失败");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
        }
    }

    /**
     * Fallback used when the intent carried no bean. The view is filled only in onSuccess; onError
     * does nothing, so the layout stays as inflated.
     */
    private void loadDetail(String id) {
        FeeService.getRegistrationDetail(id, new ResultCallback<HttpResult<RegistrationDetailBean>>(this) {

            @Override
            public void onSuccess(HttpResult<RegistrationDetailBean> result) {
                RegistrationDetailBean bean = result.getData();
                showDetail(bean);
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    /**
     * Reveals the refund state, the refund block and the refund time, and hides the pay time row.
     */
    private void showRefundInfo(RegistrationDetailBean bean) {
        vRefundState.setVisibility(View.VISIBLE);

        vRefundShow.setVisibility(View.VISIBLE);
        vRefundTime.setVisibility(View.VISIBLE);
        tvRefundTime.setText(bean.getRefund_time());
        vPayTime.setVisibility(View.GONE);

    }

    /**
     * The invoice row always becomes visible here. The code block appears only for a real card
     * number: an empty value or the literal text "null" hides it and builds no slides.
     */
    private void showInvoice(String cardNo) {
        vInvoice.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(cardNo) || cardNo.equals("null")) {
            mLlSuccess.setVisibility(View.GONE);
        } else {
            mLlSuccess.setVisibility(View.VISIBLE);
            initSlider(slider, cardNo);
        }
    }


    @Override
    public int getLayoutId() {
        // Shares activity_pay1_detail with FeePay1DetailActivity, so ids bound here must exist in
        // that layout.
        return FeeResources.LayoutRes.activity_pay1_detail;
    }

    @Override
    public void initView() {

        // Made visible in code. A click opens the refund process page in a web view titled 退费流程
        // (refund process).
        mBtRefundDetail.setVisibility(View.VISIBLE);

        mBtRefundDetail.setOnClickListener(new View.OnClickListener() { // 退费流程
            @Override
            public void onClick(View v) {
                AppRouter.openWebview("http://wechat.hospital.example/1112/register/refund.html", "退费流程");
            }
        });


    }

    @Override
    public void initData() {
        // The id is used only when no parsable json extra is present.
        String id = getIntent().getStringExtra("id");
        cardNo = getIntent().getStringExtra("mCard_no");

        source = getIntent().getStringExtra("from");
        // Comparing with the constant first means a missing extra gives false for both flags
        // instead of throwing.
        fromPay = "pay".equals(source);
        fromRegisterRecord = "is_register_record".equals(source);

        RegistrationDetailBean bean = JsonUtils.fromJson(getIntent().getStringExtra("json"), RegistrationDetailBean.class);


        // A bean passed in the intent skips the network call entirely; a null result falls back to
        // fetching by id.
        if (bean != null) {
            showDetail(bean);
        } else {
            loadDetail(id);
        }


    }

    @Override
    protected String getTitleText() {
        // Either source flag gives the appointment registration title; otherwise the registration
        // payment title is used.
        return fromPay || fromRegisterRecord ? "预约挂号详情" : "挂号缴费详情";
    }

    @Override
    public void onBackPressed() {
        // Only arrivals from payment open the record list with jump_pos=0 and the patient name.
        // Every path then finishes the activity.
        if (fromPay) {
            AppRouter.openUrl("fee/fee_pay_record?jump_pos=0&type=pay_complete&patient=" + patientName);
        }
        finish();
    }

    @Override
    protected ImageView getBackImageView() {
        ImageView imageView = super.getBackImageView();
        // The back icon repeats the routing in onBackPressed so that both exits behave alike.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromPay) {
                    AppRouter.openUrl("fee/fee_pay_record?jump_pos=0&type=pay_complete&patient=" + patientName);
                }
                finish();
            }
        });
        return imageView;
    }
}

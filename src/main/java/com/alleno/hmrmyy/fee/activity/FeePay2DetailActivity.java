/*
 * Shows one inpatient payment: department, patient, amount, admission time, inpatient number,
 * balance, receipt number, whether the payment went through, and its pay or refund state. initView
 * reads the card number and source from the launching intent. initData then either parses a
 * PayStateBean from the json extra or, when that yields null, fetches one by the id extra through
 * FeeService, and showPayState fills the views from it. A successful payment reveals the invoice
 * row and, when a card number is present, a slider with QR and bar codes for it; a failed one
 * reveals the refund rows. Opened with from=pay, leaving the screen first routes to the payment
 * record list for this patient.
 */
package com.alleno.hmrmyy.fee.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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
import com.soltebex.txutils.network.model.PayStateBean;

/**
 * Registered with activityrouter under this route string, so other code can open the screen by
 * URL.
 */
@Router("fee/pay2_detail")
public class FeePay2DetailActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.slider)
    SliderLayout slider;
    @BindView(R2.id.tv_tip1)
    TextView mTvTip1;
    @BindView(R2.id.tv_dept)
    TextView mTvDept;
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
    @BindView(R2.id.ll_tip2)
    LinearLayout mLlTip2;
    @BindView(R2.id.ll_tip3)
    LinearLayout mLlTip3;
    @BindView(R2.id.ll_success)
    LinearLayout mLlSuccess;
    @BindView(R2.id.tv_invoice_no)
    TextView mTvInvoiceNo;
    @BindView(R2.id.tv_inhospital_no)
    TextView tvHospitalNo;
    @BindView(R2.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R2.id.ll_refund_state)
    View vRefundState;
    @BindView(R2.id.tv_pay_time_tip)
    TextView tvPayTip;
    @BindView(R2.id.ll_invoice_no)
    View vInvoice;
    @BindView(R2.id.ll_refund_show)
    View vRefundShow;
    @BindView(R2.id.ll_refund_time)
    View vRefundTime;
    @BindView(R2.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R2.id.tv_inbalance)
    TextView tvInbalance;

    /**
     * Card number from the mCard_no extra; it decides whether the code slider appears.
     */
    private String cardNo;
    /**
     * Value of the from extra. "pay" switches the title and makes both back paths open the payment
     * record list.
     */
    private String sourceFrom;
    /**
     * Derived from sourceFrom in initView; getTitleText reads it.
     */
    private boolean isPay = false;
    /**
     * Copied from each bean that showPayState renders. Until then it is null, and the back route
     * would carry patient=null.
     */
    private String patientName;

    /**
     * Adds two CodeSliderView pages for the same card number, a "qrcode" page and a "barcode"
     * page. It then sets accordion transitions and a bottom-centre indicator, and stops
     * auto-cycling so the user swipes between the codes by hand. Pages are appended, not replaced.
     */
    private void initSlider(SliderLayout mSlider, String mCard_no) {
        mSlider.addSlider(new CodeSliderView(this, mCard_no, "qrcode"));
        mSlider.addSlider(new CodeSliderView(this, mCard_no, "barcode"));
        mSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mSlider.getPagerIndicator().setDefaultIndicatorColor(this.getResources().getColor(FeeResources.ColorRes.dodgerblue), Color.WHITE);
        mSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        mSlider.stopAutoCycle();
    }

    /**
     * Two separate codes are read. confirm_state sets the order-state label and which extra
     * section appears; pay_state sets the refund-state label. A confirm_state other than 1–3
     * leaves the label as laid out and reveals nothing.
     */
    private void showPayState(PayStateBean payStateBean) {
        int payState;
        // confirm_state must be non-null: a Java switch on a null String throws
        // NullPointerException.
        switch (payStateBean.getConfirm_state()) {
            case "1":
                mTvOrderState.setText("正在缴费");
                mTvOrderState.setTextColor(Color.parseColor("#FC7825"));
                break;
            case "2":
                mTvOrderState.setText("缴费成功");
                mTvOrderState.setTextColor(Color.parseColor("#31A362"));
                // Whether the code slider appears depends on the card number from the intent, not
                // on anything in the bean.
                showInvoiceState(cardNo);
                break;
            case "3":
                mTvOrderState.setText("缴费失败");
                mTvOrderState.setTextColor(Color.parseColor("#FA2B18"));
                // A failed payment reveals the refund rows along with the bean's refund time.
                showRefundState(payStateBean);
                break;
        }

        patientName = payStateBean.getPatient_name();
        mTvDept.setText(payStateBean.getDept_name());
        mTvPatient.setText(payStateBean.getPatient_name());
        mTvPayTime.setText(payStateBean.getPay_time());
        // Cost is shown as the bean returns it, with only the yuan sign in front, e.g. 12.5
        // becomes ¥12.5.
        mTvPrice.setText("¥" + payStateBean.getCost());
        mTvInvoiceNo.setText(payStateBean.getReceipt_no());
        // Only the admission time goes through TimeUtils.formatTime; the pay and refund times are
        // shown as received.
        mTvTreadTime.setText(TimeUtils.formatTime(payStateBean.getInhos_time()));
        tvHospitalNo.setText(payStateBean.getInpatient_code());
        tvInbalance.setText(payStateBean.getInbalance() + "元");

        // Server codes are remapped before display. For example, pay_state "4" becomes payState 2,
        // which the next switch shows as 退款失败 in red, and "2" becomes 3, shown as 退款成功 in green.
        switch (payStateBean.getPay_state()) {
            case "0":
                payState = 0;
                break;//未支付
            case "1":
                payState = 1;
                break;//已支付
            case "2":
                payState = 3;
                break;//退款成功
            case "3":
                payState = 4;
                break;//正在退款
            case "4":
                payState = 2;
                break;//退款失败
            // An unknown code becomes -1, which the display switch ignores, so tvRefundState keeps
            // its layout text.
            default:
                payState = -1;
                break;
        }
        switch (payState) {
            case 0:
                tvRefundState.setText("未支付");
                tvRefundState.setTextColor(Color.parseColor("#FC7825"));
                break;
            case 1:
                tvRefundState.setText("已支付");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
            case 2:
                tvRefundState.setText("退款失败");
                tvRefundState.setTextColor(Color.parseColor("#FA2B18"));
                break;
            case 3:
                tvRefundState.setText("退款成功");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
            case 4:
                tvRefundState.setText("正在退款");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
            default:
                break;
        }
    }

    /**
     * Asynchronous fallback used when no bean came with the intent. onSuccess passes getData()
     * straight to showPayState, which needs a non-null bean. onError does nothing, so a failed
     * request leaves every field at its layout default.
     */
    private void requestPayState(String dealId) {
        FeeService.getPayState(dealId, new ResultCallback<HttpResult<PayStateBean>>() {
            @Override
            public void onSuccess(HttpResult<PayStateBean> result) {
                final PayStateBean payStateBean = result.getData();
                showPayState(payStateBean);
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    /**
     * Makes the refund-state, refund-display and refund-time rows visible and fills in the time.
     * Nothing in this class hides them again.
     */
    private void showRefundState(PayStateBean payStateBean) {
        vRefundState.setVisibility(View.VISIBLE);
        vRefundShow.setVisibility(View.VISIBLE);
        tvRefundTime.setText(payStateBean.getRefund_time());
        vRefundTime.setVisibility(View.VISIBLE);
    }

    /**
     * The invoice row is always shown here. The success area with the code slider appears only for
     * a usable card number: an empty value, null, or the literal text "null" hides it instead.
     */
    private void showInvoiceState(String mCard_no) {
        vInvoice.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mCard_no) || mCard_no.equals("null")) {
            mLlSuccess.setVisibility(View.GONE);
        } else {
            mLlSuccess.setVisibility(View.VISIBLE);
            initSlider(slider, mCard_no);
        }
    }

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_pay2_detail;
    }

    /**
     * cardNo is read here because showPayState later uses it via showInvoiceState. The tip is
     * fixed to the inpatient wording and the other two tip rows are hidden.
     */
    @Override
    public void initView() {
        cardNo = getIntent().getStringExtra("mCard_no");
        sourceFrom = getIntent().getStringExtra("from");
        isPay = "pay".equals(sourceFrom);
        mTvTip1.setText("此凭证为住院缴费凭证，院外无效");
        mLlTip2.setVisibility(View.GONE);
        mLlTip3.setVisibility(View.GONE);
    }

    /**
     * A bean passed as JSON in the json extra renders immediately with no network call. Only when
     * parsing gives null is the id extra used to request the state.
     */
    @Override
    public void initData() {
        PayStateBean payStateBean = JsonUtils.fromJson(getIntent().getStringExtra("json"), PayStateBean.class);
        String dealId = getIntent().getStringExtra("id");
        if(payStateBean != null){
            showPayState(payStateBean);
        }else {
            requestPayState(dealId);
        }
    }

    @Override
    protected String getTitleText() {
        // Deposit-payment title when opened from the pay flow; the general inpatient payment title
        // otherwise.
        return isPay ? "住院押金缴费详情" : "住院缴费详情";
    }

    /**
     * Finishes the activity itself rather than calling super. When coming from the pay flow it
     * first opens the record list at jump_pos=2 with type=pay_complete for patientName.
     */
    @Override
    public void onBackPressed() {
        if(!TextUtils.isEmpty(sourceFrom) && "pay".equals(sourceFrom)){
            AppRouter.openUrl("fee/fee_pay_record?jump_pos=2&type=pay_complete&patient="+patientName);
        }
        finish();
    }

    /**
     * Replaces the title bar arrow's click handler with the same routing and finish as
     * onBackPressed, so both ways out behave alike.
     */
    @Override
    protected ImageView getBackImageView() {
        ImageView iv = super.getBackImageView();
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(sourceFrom) && "pay".equals(sourceFrom)){
                    AppRouter.openUrl("fee/fee_pay_record?jump_pos=2&type=pay_complete&patient="+patientName);
                }
                finish();
            }
        });
        return iv;
    }
}

/*
 * Shows the details of one outpatient clinic payment. initData reads an id, a card number and a
 * source tag from the intent, then either parses a ClinicStateBean from the "clinic_json" extra or
 * fetches one with FeeService.getClinicState; both routes end in showDetail. showDetail fills the
 * text views and the drugstore line, then uses the confirm state to open the invoice section with
 * code slides, the refund section, or both for a partial payment, which also gets a refund
 * description built from the bean. The register id saved by showDetail and the clinic id from
 * initData feed the fee list link. The source tag decides back navigation, and the title reads the
 * same extra.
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
import com.soltebex.txutils.network.model.ClinicStateBean;
import com.soltebex.txutils.network.model.HttpResult;

/**
 * 门诊缴费明细
 */
@Router("fee/pay1_detail")
public class FeePay1DetailActivity extends BaseLoginTitleActivity {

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
    @BindView(R2.id.bt_show_detail)
    Button mBtShowDetail;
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
    @BindView(R2.id.ll_invoice_no)
    View vInvoice;
    @BindView(R2.id.ll_refund_show)
    View vRefundShow;
    @BindView(R2.id.ll_refund_time)
    View vRefundTime;
    @BindView(R2.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R2.id.tv_refund_detail)
    TextView tvRefundDetail;
    @BindView(R2.id.slider)
    SliderLayout slider;
    @BindView(R2.id.ll_drug_tip)
    View vDrugTip;
    @BindView(R2.id.tv_drug_store)
    TextView tvDrugStore;


    /**
     * Set by showDetail and appended to the record list route on back.
     */
    private String patientName;
    /**
     * Set by showDetail. The detail button ignores taps while it is empty, so nothing happens
     * before data arrives.
     */
    private String registerId;
    private String cardNo;
    /**
     * The raw "from" extra. Only "pay" changes back navigation.
     */
    private String source;
    /**
     * Starts as the "id" extra and is replaced by the bean's own id when the bean came in the
     * intent. It is sent as the id parameter of the fee list link.
     */
    private String clinicId;


    /**
     * 生成二维码和条形码
     */
    private void initSlider(SliderLayout sliderLayout, final String cardNo) {

        //生成二维码
        CodeSliderView qrCodeSlider = new CodeSliderView(this, cardNo, "qrcode");
        // One QR slide and one barcode slide of the same card number, giving a two-page pager.
        sliderLayout.addSlider(qrCodeSlider);
        //生成条形码
        CodeSliderView barCodeSlider = new CodeSliderView(this, cardNo, "barcode");
        sliderLayout.addSlider(barCodeSlider);

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.getPagerIndicator().setDefaultIndicatorColor(getResources().getColor(FeeResources.ColorRes.dodgerblue), Color.WHITE);
        sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);

        // Auto cycling is stopped so the chosen code stays on screen.
        sliderLayout.stopAutoCycle();
    }


    /**
     * States arrive as strings here, so each case compares text codes rather than numbers.
     */
    private void showDetail(ClinicStateBean bean) {
        patientName = bean.getPatient_name();
        registerId = bean.getRegister_id();
        mTvDept.setText(bean.getDept_name());
        mTvDoctor.setText(bean.getDoctor_name());
        mTvDocLevel.setText(bean.getReg_level_name() + "号");
        mTvPatient.setText(bean.getPatient_name());
        mTvPayTime.setText(bean.getPay_time());
        mTvPrice.setText("¥" + bean.getTotal_cost());
        mTvTreadTime.setText(TimeUtils.formatDate(bean.getReg_date()));
        mTvInvoiceNo.setText(bean.getReceipt_no());
        tvDrugStore.setText(bean.getDrugstore());

        // Confirm state: "1" in progress, "2" success, "3" failed, "4" partly paid. Any other code
        // leaves the label untouched.
        switch (bean.getConfirm_state()) {
            case "1":
                mTvOrderState.setText("正在缴费");
                mTvOrderState.setTextColor(Color.parseColor("#FC7825"));
                break;
            case "2":
                mTvOrderState.setText("缴费成功");
                mTvOrderState.setTextColor(Color.parseColor("#31A362"));

                // Only success and partial success show the invoice, the drug tip and the code
                // slides.
                showInvoice(cardNo);
                break;
            case "3":
                mTvOrderState.setText("缴费失败");
                mTvOrderState.setTextColor(Color.parseColor("#FA2B18"));
                showRefundInfo(bean);
                break;
            case "4":
                mTvOrderState.setText("部分缴费成功");
                mTvOrderState.setTextColor(Color.parseColor("#FA2B18"));
                // Partial success is the only case that fills the refund description, and it shows
                // both the refund and the invoice parts.
                tvRefundDetail.setText(buildRefundDescription(bean));
                showRefundInfo(bean);
                showInvoice(cardNo);
                break;
        }

        // Pay state codes "0" to "4" mean unpaid, paid, refunded, refunding and refund failed.
        // There is no default, so an unknown code keeps the layout's text.
        switch (bean.getPay_state()) {
            case "0":
                tvRefundState.setText("未支付");
                tvRefundState.setTextColor(Color.parseColor("#FC7825"));
                break;
            case "1":
                tvRefundState.setText("已支付");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
            case "2":
                tvRefundState.setText("退款成功");
                tvRefundState.setTextColor(Color.parseColor("#31A362"));
                break;
            case "3":
                tvRefundState.setText("正在退款");
                tvRefundState.setTextColor(Color.parseColor("#FA2B18"));
                break;
            case "4":
                tvRefundState.setText("退款失败");
                tvRefundState.setTextColor(Color.parseColor("#FA2B18"));
                break;
        }
    }

    private void loadDetail(String id) {
        // The view is filled only on success; onError does nothing.
        FeeService.getClinicState(id, new ResultCallback<HttpResult<ClinicStateBean>>() {

            @Override
            public void onSuccess(HttpResult<ClinicStateBean> result) {
                ClinicStateBean bean = result.getData();
                showDetail(bean);
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    /**
     * The pay time row is left visible next to the refund time.
     */
    private void showRefundInfo(ClinicStateBean bean) {
        vRefundState.setVisibility(View.VISIBLE);
        vRefundShow.setVisibility(View.VISIBLE);
        vRefundTime.setVisibility(View.VISIBLE);
        tvRefundTime.setText(bean.getRefund_time());
    }

    /**
     * Joins three optional parts and a fixed closing note, and skips any empty part. For example,
     * success "A1", failed empty and refund cost "5.00" give: prescription A1 settled
     * successfully, refund amount 5.00 yuan, then the note that the money returns to the original
     * account within 1~3 working days.
     */
    private String buildRefundDescription(ClinicStateBean bean) {

        String success = TextUtils.isEmpty(bean.getSuccess_confirmed_prescriptions()) ? "" : "处方号：" + bean.getSuccess_confirmed_prescriptions() + "结算成功，";
        String failed = TextUtils.isEmpty(bean.getFailed_confirmed_prescriptions()) ? "" : "处方号：" + bean.getFailed_confirmed_prescriptions() + "结算失败，";
        String refundCost = TextUtils.isEmpty(bean.getRefund_cost()) ? "" : "退款金额" + bean.getRefund_cost() + "元。";

        // The closing note is always appended, even when all three parts are empty.
        return (success + failed + refundCost) + "退款成功后款项将在1~3个工作日内返回原交易账户";
    }

    private void showInvoice(String cardNo) {
        // Together with the invoice row, the drug pickup tip becomes visible, and the drugstore
        // text is shown there.
        vInvoice.setVisibility(View.VISIBLE);
        vDrugTip.setVisibility(View.VISIBLE);

        // An empty card number or the literal text "null" hides the code block and builds no
        // slides.
        if (TextUtils.isEmpty(cardNo) || cardNo.equals("null")) {
            mLlSuccess.setVisibility(View.GONE);
        } else {
            initSlider(slider, cardNo);
            mLlSuccess.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getLayoutId() {
        // The same layout is used by the registration detail screen.
        return FeeResources.LayoutRes.activity_pay1_detail;
    }

    @Override
    public void initView() {

        // Both buttons are made visible in code for this screen.
        mBtShowDetail.setVisibility(View.VISIBLE);
        mBtRefundDetail.setVisibility(View.VISIBLE);

        mBtShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(registerId)) {
                    // Builds the fee list route from both ids; for example, register_id R1 and id
                    // C9 give fee/fee_list?register_id=R1&id=C9.
                    AppRouter.openUrl("fee/fee_list?register_id=" + registerId + "&id=" + clinicId);
                }
            }
        });

        mBtRefundDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the refund process page in a web view titled 退费流程 (refund process).
                AppRouter.openWebview("http://wechat.hospital.example/1112/register/refund.html", "退费流程");
            }
        });
    }

    @Override
    public void initData() {
        clinicId = getIntent().getStringExtra("id");
        cardNo = getIntent().getStringExtra("mCard_no");
        source = getIntent().getStringExtra("from");
        // The bean is read from the "clinic_json" extra, a different key from the registration
        // screen's "json".
        ClinicStateBean bean = JsonUtils.fromJson(getIntent().getStringExtra("clinic_json"), ClinicStateBean.class);
        if (bean == null) {
            loadDetail(clinicId);
        } else {
            showDetail(bean);
            // Read after showDetail has run. The bean's id overrides the id extra for later fee
            // list links.
            clinicId = bean.getId();
        }
    }

    @Override
    protected String getTitleText() {
        // Reads the extra again rather than source: "pay" gives the outpatient payment title, and
        // anything else gives the prescription payment title.
        return "pay".equals(getIntent().getStringExtra("from")) ? "门诊缴费详情" : "处方缴费详情";
    }

    @Override
    public void onBackPressed() {
        // Only the "pay" source opens the record list, with jump_pos=1 and the patient name,
        // before finishing.
        if (!TextUtils.isEmpty(source) && "pay".equals(source)) {
            AppRouter.openUrl("fee/fee_pay_record?jump_pos=1&type=pay_complete&patient=" + patientName);
        }
        finish();
    }

    @Override
    protected ImageView getBackImageView() {
        ImageView imageView = super.getBackImageView();
        // The back icon mirrors onBackPressed so that both exits route alike.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(source) && "pay".equals(source)) {
                    AppRouter.openUrl("fee/fee_pay_record?jump_pos=1&type=pay_complete&patient=" + patientName);
                }
                finish();
            }
        });
        return imageView;
    }
}

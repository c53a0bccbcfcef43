/*
 * Connects the views of a FeePay2DetailActivity layout to the activity's fields, and later clears
 * them. The constructor looks up each view under the given root by its FeeResources id and assigns
 * it to the matching target field. unbind nulls every one of those same fields and drops the
 * stored target. The calls go in that order, once each.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;
import com.daimajia.slider.library.SliderLayout;

public class FeePay2DetailActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; that null is how a repeated unbind is detected.
     */
    private FeePay2DetailActivity target;

    /**
     * Run on the UI thread. If the root lacks any of these ids, or a view has the wrong class,
     * ButterKnife's Utils throws IllegalStateException naming the quoted field, so layout changes
     * that break a binding fail at bind time.
     */
    @UiThread
    public FeePay2DetailActivity_ViewBinding(FeePay2DetailActivity target, View view) {
        this.target = target;

        target.mTvDept = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_dept, "field 'mTvDept'", TextView.class);
        target.mTvTreadTime = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_tread_time, "field 'mTvTreadTime'", TextView.class);
        target.mTvPatient = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_patient, "field 'mTvPatient'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mTvTip1 = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_tip1, "field 'mTvTip1'", TextView.class);
        target.mLlTip2 = Utils.findRequiredViewAsType(view, FeeResources.IdRes.ll_tip2, "field 'mLlTip2'", LinearLayout.class);
        target.mLlTip3 = Utils.findRequiredViewAsType(view, FeeResources.IdRes.ll_tip3, "field 'mLlTip3'", LinearLayout.class);
        target.mLlSuccess = Utils.findRequiredViewAsType(view, FeeResources.IdRes.ll_success, "field 'mLlSuccess'", LinearLayout.class);
        target.mTvInvoiceNo = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_invoice_no, "field 'mTvInvoiceNo'", TextView.class);
        target.tvHospitalNo = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_inhospital_no, "field 'tvHospitalNo'", TextView.class);
        target.tvInbalance = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_inbalance, "field 'tvInbalance'", TextView.class);
        target.tvRefundState = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_refund_state, "field 'tvRefundState'", TextView.class);
        // The v-prefixed containers are bound as plain Views, so only their presence is checked,
        // not their type.
        target.vRefundState = Utils.findRequiredView(view, FeeResources.IdRes.ll_refund_state, "field 'vRefundState'");
        target.tvPayTip = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_pay_time_tip, "field 'tvPayTip'", TextView.class);
        target.vInvoice = Utils.findRequiredView(view, FeeResources.IdRes.ll_invoice_no, "field 'vInvoice'");
        target.vRefundShow = Utils.findRequiredView(view, FeeResources.IdRes.ll_refund_show, "field 'vRefundShow'");
        target.vRefundTime = Utils.findRequiredView(view, FeeResources.IdRes.ll_refund_time, "field 'vRefundTime'");
        target.tvRefundTime = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        // The layout's slider must be a daimajia SliderLayout; initSlider in the activity adds its
        // code pages to it.
        target.slider = Utils.findRequiredViewAsType(view, FeeResources.IdRes.slider, "field 'slider'", SliderLayout.class);
    }

    /**
     * The local copy is taken and this.target nulled before clearing, so a second call throws
     * IllegalStateException rather than running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeePay2DetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears exactly the fields the constructor set. A binding added there must also be nulled
        // here so the views stop being referenced after teardown.
        target.mTvDept = null;
        target.mTvTreadTime = null;
        target.mTvPatient = null;
        target.mTvPrice = null;
        target.mTvOrderState = null;
        target.mTvPayTime = null;
        target.mTvTip1 = null;
        target.mLlTip2 = null;
        target.mLlTip3 = null;
        target.mLlSuccess = null;
        target.mTvInvoiceNo = null;
        target.tvHospitalNo = null;
        target.tvInbalance = null;
        target.tvRefundState = null;
        target.vRefundState = null;
        target.tvPayTip = null;
        target.vInvoice = null;
        target.vRefundShow = null;
        target.vRefundTime = null;
        target.tvRefundTime = null;
        target.slider = null;
    }
}

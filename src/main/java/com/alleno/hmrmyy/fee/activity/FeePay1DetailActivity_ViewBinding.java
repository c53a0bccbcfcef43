/*
 * Connects the views of a FeePay1DetailActivity layout to the activity's fields, and later clears
 * them. The constructor looks up each view under the given root by its FeeResources id and assigns
 * it to the matching target field. unbind later nulls every one of those same fields and drops the
 * stored target. The two steps run in that order, once each; a second unbind throws instead of
 * clearing twice.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;
import com.daimajia.slider.library.SliderLayout;

public class FeePay1DetailActivity_ViewBinding implements Unbinder  {

    /**
     * Activity whose fields are filled. The constructor sets it and unbind nulls it, and unbind
     * uses that null to detect a repeated call.
     */
    private FeePay1DetailActivity target;

    /**
     * View lookups belong on the UI thread. Each lookup is required: if the root has no view with
     * the id, or the view is of another type, ButterKnife's Utils throws IllegalStateException
     * naming the quoted field. A layout change that drops or retypes a view therefore fails here
     * at bind time, not later on first use.
     */
    @UiThread
    public FeePay1DetailActivity_ViewBinding(FeePay1DetailActivity target, View view) {
        this.target = target;

        target.mTvDept = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_dept, "field 'mTvDept'", TextView.class);
        target.mTvDoctor = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_doctor, "field 'mTvDoctor'", TextView.class);
        target.mTvDocLevel = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_doctor_level, "field 'mTvDocLevel'", TextView.class);
        target.mTvTreadTime = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_tread_time, "field 'mTvTreadTime'", TextView.class);
        target.mTvPatient = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_patient, "field 'mTvPatient'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mLlSuccess = Utils.findRequiredViewAsType(view, FeeResources.IdRes.ll_success, "field 'mLlSuccess'", LinearLayout.class);
        target.mBtShowDetail = Utils.findRequiredViewAsType(view, FeeResources.IdRes.bt_show_detail, "field 'mBtShowDetail'", Button.class);
        target.mBtRefundDetail = Utils.findRequiredViewAsType(view, FeeResources.IdRes.bt_refund_detail, "field 'mBtRefundDetail'", Button.class);
        target.mTvInvoiceNo = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_invoice_no, "field 'mTvInvoiceNo'", TextView.class);
        target.tvRefundState = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_refund_state, "field 'tvRefundState'", TextView.class);
        // Bound with findRequiredView as a plain View, so only its presence is checked and not its
        // class. The same holds for the other v-prefixed containers below.
        target.vRefundState = Utils.findRequiredView(view, FeeResources.IdRes.ll_refund_state, "field 'vRefundState'");

        target.tvPayTip = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_pay_time_tip, "field 'tvPayTip'", TextView.class);
        target.vInvoice = Utils.findRequiredView(view, FeeResources.IdRes.ll_invoice_no, "field 'vInvoice'");
        target.vRefundShow = Utils.findRequiredView(view, FeeResources.IdRes.ll_refund_show, "field 'vRefundShow'");
        target.vDrugTip = Utils.findRequiredView(view, FeeResources.IdRes.ll_drug_tip, "field 'vDrugTip'");
        target.tvDrugStore = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_drug_store, "field 'tvDrugStore'", TextView.class);
        target.tvRefundDetail = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_refund_detail, "field 'tvRefundDetail'", TextView.class);
        target.vRefundTime = Utils.findRequiredView(view, FeeResources.IdRes.ll_refund_time, "field 'vRefundTime'");
        target.tvRefundTime = Utils.findRequiredViewAsType(view, FeeResources.IdRes.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        // The slider element in the layout must be a SliderLayout from the daimajia slider
        // library, or the typed lookup throws.
        target.slider = Utils.findRequiredViewAsType(view, FeeResources.IdRes.slider, "field 'slider'", SliderLayout.class);

    }

    /**
     * Reading target into a local and nulling the field before clearing means a second call
     * reaches the null check and throws. Without that, a repeated call would quietly succeed.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeePay1DetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // These assignments mirror the constructor field for field. A view added there must also
        // be nulled here, or the activity keeps a reference to it after unbinding.
        target.mTvDept = null;
        target.mTvDoctor = null;
        target.mTvDocLevel = null;
        target.mTvTreadTime = null;
        target.mTvPatient = null;
        target.mTvPrice = null;
        target.mTvOrderState = null;
        target.mTvPayTime = null;
        target.mLlSuccess = null;
        target.mBtShowDetail = null;
        target.mBtRefundDetail = null;
        target.mTvInvoiceNo = null;
        target.tvRefundState = null;
        target.vRefundState = null;
        target.tvPayTip = null;
        target.vInvoice = null;
        target.vRefundShow = null;
        target.vDrugTip = null;
        target.tvDrugStore = null;
        target.tvRefundDetail = null;
        target.vRefundTime = null;
        target.tvRefundTime = null;
        target.slider = null;
    }
}

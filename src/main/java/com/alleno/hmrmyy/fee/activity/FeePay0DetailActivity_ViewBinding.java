/*
 * Binds the views of FeePay0DetailActivity. The constructor looks up each id in the given root
 * view and stores the result, cast to the field's type where needed, in the matching activity
 * field, and unbind sets every one of those fields back to null. The findRequired helpers fail
 * with the quoted field name when an id is missing or has the wrong type, so the layout and this
 * list must agree.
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

public class FeePay0DetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private FeePay0DetailActivity target;

  @UiThread
  public FeePay0DetailActivity_ViewBinding(FeePay0DetailActivity target, View source) {
    this.target = target;

    // Ids here come from FeeResources.IdRes while the activity's annotations name R2.id, so each
    // pair must refer to the same view.
    target.mTvDept = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvDoctor = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_doctor, "field 'mTvDoctor'", TextView.class);
    target.mTvDocLevel = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_doctor_level, "field 'mTvDocLevel'", TextView.class);
    target.mTvTreadTime = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_tread_time, "field 'mTvTreadTime'", TextView.class);
    target.mTvPatient = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_patient, "field 'mTvPatient'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mBtRefundDetail = Utils.findRequiredViewAsType(source, FeeResources.IdRes.bt_refund_detail, "field 'mBtRefundDetail'", Button.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, FeeResources.IdRes.ll_success, "field 'mLlSuccess'", LinearLayout.class);
    target.mTvInvoiceNo = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_invoice_no, "field 'mTvInvoiceNo'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_refund_state, "field 'tvRefundState'", TextView.class);
    // Fields typed as plain View use findRequiredView with no cast, because the activity only
    // toggles their visibility.
    target.vRefundState = Utils.findRequiredView(source, FeeResources.IdRes.ll_refund_state, "field 'vRefundState'");
    target.tvPayTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_pay_time_tip, "field 'tvPayTip'", TextView.class);
    target.vPayTime = Utils.findRequiredView(source, FeeResources.IdRes.ll_pay_time, "field 'vPayTime'");
    target.vInvoice = Utils.findRequiredView(source, FeeResources.IdRes.ll_invoice_no, "field 'vInvoice'");
    target.vRefundShow = Utils.findRequiredView(source, FeeResources.IdRes.ll_refund_show, "field 'vRefundShow'");
    target.vRefundTime = Utils.findRequiredView(source, FeeResources.IdRes.ll_refund_time, "field 'vRefundTime'");
    target.tvRefundTime = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.slider = Utils.findRequiredViewAsType(source, FeeResources.IdRes.slider, "field 'slider'", SliderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeePay0DetailActivity target = this.target;
    // A second unbind throws, so it must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call trips the check above.
    this.target = null;

    // Nulling every field releases the view references the activity held.
    target.mTvDept = null;
    target.mTvDoctor = null;
    target.mTvDocLevel = null;
    target.mTvTreadTime = null;
    target.mTvPatient = null;
    target.mTvPrice = null;
    target.mTvOrderState = null;
    target.mTvPayTime = null;
    target.mBtRefundDetail = null;
    target.mLlSuccess = null;
    target.mTvInvoiceNo = null;
    target.tvRefundState = null;
    target.vRefundState = null;
    target.tvPayTip = null;
    target.vPayTime = null;
    target.vInvoice = null;
    target.vRefundShow = null;
    target.vRefundTime = null;
    target.tvRefundTime = null;
    target.slider = null;
  }
}

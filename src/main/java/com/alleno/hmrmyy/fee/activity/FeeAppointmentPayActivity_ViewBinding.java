/*
 * Binds FeeAppointmentPayActivity: the constructor looks up every required view in source and
 * stores it in the activity's matching field. It also routes clicks on the pay button and on the
 * Alipay and WeChat rows through debouncing listeners to the same onClick, which tells them apart
 * by view id. unbind nulls all sixteen fields, detaches the three listeners, and throws if the
 * bindings were already cleared. A missing or wrongly typed view fails at bind time, with the
 * description string naming the field or method.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources.IdRes;
import com.alleno.hmrmyy.fee.view.Anticlockwise;

public class FeeAppointmentPayActivity_ViewBinding implements Unbinder {
  private FeeAppointmentPayActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners
   * independently of the activity's fields.
   */
  private View startPayView;

  private View alipayView;

  private View wxpayView;

  @UiThread
  public FeeAppointmentPayActivity_ViewBinding(final FeeAppointmentPayActivity target,
      View source) {
    this.target = target;

    View view;
    // The checkbox fields are looked up directly as CheckBox; none of them gets a listener, since
    // selection is driven by the row clicks.
    target.cbWeChat = Utils.findRequiredViewAsType(source, IdRes.cbWeChat, "field 'cbWeChat'", CheckBox.class);
    target.cbBank = Utils.findRequiredViewAsType(source, IdRes.cbBank, "field 'cbBank'", CheckBox.class);
    target.cbAli = Utils.findRequiredViewAsType(source, IdRes.cbAli, "field 'cbAli'", CheckBox.class);
    target.cmTime = Utils.findRequiredViewAsType(source, IdRes.acwTime, "field 'cmTime'", Anticlockwise.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, IdRes.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, IdRes.tv_dept, "field 'tvDept'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, IdRes.tv_price, "field 'tvPrice'", TextView.class);
    // The pay button is the only view bound both as a field and as a click source, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, IdRes.btn_startpay, "field 'btnStartpay' and method 'onClick'");
    target.btnStartpay = Utils.castView(view, IdRes.btn_startpay, "field 'btnStartpay'", TextView.class);
    startPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSeeDate = Utils.findRequiredViewAsType(source, IdRes.tv_see_date, "field 'mTvSeeDate'", TextView.class);
    target.mTvSeeDateTip = Utils.findRequiredViewAsType(source, IdRes.tv_see_date_tip, "field 'mTvSeeDateTip'", TextView.class);
    target.mTvFeeType = Utils.findRequiredViewAsType(source, IdRes.tv_fee_type, "field 'mTvFeeType'", TextView.class);
    target.mTvPriceTip = Utils.findRequiredViewAsType(source, IdRes.tv_price_tip, "field 'mTvPriceTip'", TextView.class);
    target.mTvDeptTip = Utils.findRequiredViewAsType(source, IdRes.tv_dept_tip, "field 'mTvDeptTip'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, IdRes.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvDoctorTip = Utils.findRequiredViewAsType(source, IdRes.tv_doctor_tip, "field 'tvDoctorTip'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, IdRes.tv_patient, "field 'tvPatient'", TextView.class);
    // The Alipay and WeChat rows are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, IdRes.ll_alipay, "method 'onClick'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, IdRes.ll_wxpay, "method 'onClick'");
    wxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeAppointmentPayActivity target = this.target;
    // Reading target into a local before nulling it lets the field clearing below proceed while a
    // repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWeChat = null;
    target.cbBank = null;
    target.cbAli = null;
    target.cmTime = null;
    target.tvPaytype = null;
    target.tvDept = null;
    target.tvPrice = null;
    target.btnStartpay = null;
    target.mTvSeeDate = null;
    target.mTvSeeDateTip = null;
    target.mTvFeeType = null;
    target.mTvPriceTip = null;
    target.mTvDeptTip = null;
    target.tvDoctor = null;
    target.tvDoctorTip = null;
    target.tvPatient = null;

    // Detaching the listeners stops the debounced onClick from reaching an activity whose fields
    // are now null.
    startPayView.setOnClickListener(null);
    startPayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wxpayView.setOnClickListener(null);
    wxpayView = null;
  }
}

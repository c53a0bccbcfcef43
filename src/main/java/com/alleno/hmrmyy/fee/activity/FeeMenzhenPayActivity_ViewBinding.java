/*
 * Connects FeeMenzhenPayActivity to its layout. The constructor finds each view as a required view
 * of the expected type and assigns it to the activity's field. It also wires the pay button and
 * the two channel rows to the activity's onClick through debouncing listeners. The three clickable
 * views are kept in fields so that unbind, after clearing the activity's fields, can take their
 * listeners off; unbind may run only once.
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

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.view.Anticlockwise;

public class FeeMenzhenPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that to detect a second call.
   */
  private FeeMenzhenPayActivity target;

  /**
   * Pay button, kept so unbind can detach its listener; the next two fields do the same for the
   * Alipay and WeChat rows.
   */
  private View view2131558663;

  private View view2131558671;

  private View view2131558673;

  @UiThread
  public FeeMenzhenPayActivity_ViewBinding(final FeeMenzhenPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so a layout change fails on the first bind.
    target.cbWeChat = Utils.findRequiredViewAsType(source, FeeResources.IdRes.cbWeChat, "field 'cbWeChat'", CheckBox.class);
    target.cbBank = Utils.findRequiredViewAsType(source, FeeResources.IdRes.cbBank, "field 'cbBank'", CheckBox.class);
    target.cbAli = Utils.findRequiredViewAsType(source, FeeResources.IdRes.cbAli, "field 'cbAli'", CheckBox.class);
    target.cmTime = Utils.findRequiredViewAsType(source, FeeResources.IdRes.acwTime, "field 'cmTime'", Anticlockwise.class);
    target.tvPaytype = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_dept, "field 'tvDept'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_patient, "field 'tvPatient'", TextView.class);
    // The pay button is both a field and a click target, so it is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, FeeResources.IdRes.btn_startpay, "field 'btnStartpay' and method 'onClick'");
    target.btnStartpay = Utils.castView(view, FeeResources.IdRes.btn_startpay, "field 'btnStartpay'", TextView.class);
    view2131558663 = view;
    // The debouncing listener drops a click that arrives before its re-enable, posted to the main
    // thread, has run, which dampens quick repeated taps; the activity's single onClick then tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSeeDate = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_see_date, "field 'mTvSeeDate'", TextView.class);
    target.mTvFeeType = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_fee_type, "field 'mTvFeeType'", TextView.class);
    target.mTvPriceTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_price_tip, "field 'mTvPriceTip'", TextView.class);
    target.mTvDeptTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_dept_tip, "field 'mTvDeptTip'", TextView.class);
    target.mTvSeeDateTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_see_date_tip, "field 'mTvSeeDateTip'", TextView.class);
    target.mTvDocTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_doctor_tip, "field 'mTvDocTip'", TextView.class);
    view = Utils.findRequiredView(source, FeeResources.IdRes.ll_alipay, "method 'onClick'");
    view2131558671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, FeeResources.IdRes.ll_wxpay, "method 'onClick'");
    view2131558673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeMenzhenPayActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWeChat = null;
    target.cbBank = null;
    target.cbAli = null;
    target.cmTime = null;
    target.tvPaytype = null;
    target.tvDept = null;
    target.tvPrice = null;
    target.tvDoctor = null;
    target.tvPatient = null;
    target.btnStartpay = null;
    target.mTvSeeDate = null;
    target.mTvFeeType = null;
    target.mTvPriceTip = null;
    target.mTvDeptTip = null;
    target.mTvSeeDateTip = null;
    target.mTvDocTip = null;

    // Removing the listeners drops the references the views hold to the activity through these
    // anonymous listeners.
    view2131558663.setOnClickListener(null);
    view2131558663 = null;
    view2131558671.setOnClickListener(null);
    view2131558671 = null;
    view2131558673.setOnClickListener(null);
    view2131558673 = null;
  }
}

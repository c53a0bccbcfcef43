/*
 * Butter Knife binding that assigns the four text views, the charge field, the pay button and the
 * two layout containers from the inflated view. Each lookup throws with the field's name if the id
 * is missing or the type differs. The pay button's click goes to the activity's onClick, and
 * unbind clears every field and the listener exactly once.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeeDepositActivity_ViewBinding implements Unbinder {
  private FeeDepositActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's fields are cleared.
   */
  private View payView;

  @UiThread
  public FeeDepositActivity_ViewBinding(FeeDepositActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDept = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvInpatientCode = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_inpatient_code, "field 'mTvInpatientCode'", TextView.class);
    target.mTvInbalance = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_inbalance, "field 'mTvInbalance'", TextView.class);
    target.mEtCharge = Utils.findRequiredViewAsType(source, FeeResources.IdRes.et_charge, "field 'mEtCharge'", EditText.class);
    view = Utils.findRequiredView(source, FeeResources.IdRes.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, FeeResources.IdRes.bt_pay, "field 'mBtPay'", Button.class);
    payView = view;
    // The debouncing listener ignores a further click until the main thread has handled the
    // previous one, which keeps a quick double tap from opening the payment route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlInfoPage = Utils.findRequiredViewAsType(source, FeeResources.IdRes.ll_info_page, "field 'mLlInfoPage'", LinearLayout.class);
    target.mRlEmptyView = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeDepositActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDept = null;
    target.mTvDate = null;
    target.mTvInpatientCode = null;
    target.mTvInbalance = null;
    target.mEtCharge = null;
    target.mBtPay = null;
    target.mLlInfoPage = null;
    target.mRlEmptyView = null;

    // Removing the listener drops the button's reference to the activity.
    payView.setOnClickListener(null);
    payView = null;
  }
}

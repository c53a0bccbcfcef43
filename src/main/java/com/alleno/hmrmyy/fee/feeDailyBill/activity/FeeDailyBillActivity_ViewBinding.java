/*
 * Binds the five views that FeeDailyBillActivity uses to its fields by view id, and clears those
 * fields on unbind, as ButterKnife bindings do. Each lookup is a required one, which throws when
 * the layout lacks the view or it has another type.
 */
package com.alleno.hmrmyy.fee.feeDailyBill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeeDailyBillActivity_ViewBinding implements Unbinder {
  private FeeDailyBillActivity target;

  @UiThread
  public FeeDailyBillActivity_ViewBinding(FeeDailyBillActivity target, View source) {
    this.target = target;

    target.rcvFee = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rcvFee, "field 'rcvFee'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvFeeDate = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_fee_date, "field 'tvFeeDate'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, FeeResources.IdRes.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, FeeResources.IdRes.iv_left, "field 'ivLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeDailyBillActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views after unbinding.
    target.rcvFee = null;
    target.tvTotalPrice = null;
    target.tvFeeDate = null;
    target.ivRight = null;
    target.ivLeft = null;
  }
}

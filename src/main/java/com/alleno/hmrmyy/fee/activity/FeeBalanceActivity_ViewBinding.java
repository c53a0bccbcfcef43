/*
 * Wires clicks on tvPay to FeeBalanceActivity.onClick through a debouncing listener. It binds no
 * fields, so unbind only detaches that listener and throws if called twice.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources.IdRes;

public class FeeBalanceActivity_ViewBinding implements Unbinder {
  private FeeBalanceActivity target;

  private View payView;

  @UiThread
  public FeeBalanceActivity_ViewBinding(final FeeBalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, IdRes.tvPay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other binders, there are no fields to null, so clearing target and the listener
    // is all that unbinding needs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}

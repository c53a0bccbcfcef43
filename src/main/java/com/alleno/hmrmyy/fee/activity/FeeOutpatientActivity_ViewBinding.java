/*
 * Connects FeeOutpatientActivity to its layout. It finds the four required views and sends clicks
 * on the patient row through a debouncing listener to the activity's onClick. It also keeps that
 * row so that unbind, after nulling the activity's fields, can clear its listener.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeeOutpatientActivity_ViewBinding implements Unbinder {
  private FeeOutpatientActivity target;

  /**
   * Patient row, kept only so unbind can detach its listener.
   */
  private View view2131558662;

  @UiThread
  public FeeOutpatientActivity_ViewBinding(final FeeOutpatientActivity target, View source) {
    this.target = target;

    View view;
    target.mRcvPayMenzhen = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rcv_pay_menzhen, "field 'mRcvPayMenzhen'", RecyclerView.class);
    view = Utils.findRequiredView(source, FeeResources.IdRes.rl_choose_patient, "field 'mRlChoosePatient' and method 'onClick'");
    target.mRlChoosePatient = Utils.castView(view, FeeResources.IdRes.rl_choose_patient, "field 'mRlChoosePatient'", RelativeLayout.class);
    view2131558662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlEmptyView = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
    target.mTvChoosePatient = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_choose_patient, "field 'mTvChoosePatient'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeOutpatientActivity target = this.target;
    // Unbinding twice throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvPayMenzhen = null;
    target.mRlChoosePatient = null;
    target.mRlEmptyView = null;
    target.mTvChoosePatient = null;

    view2131558662.setOnClickListener(null);
    view2131558662 = null;
  }
}

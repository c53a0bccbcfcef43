/*
 * Injects ReportManageActivity's RecyclerView from the inflated layout and clears it on unbind.
 * The lookup throws if the id is missing or the view is not a RecyclerView, and calling unbind a
 * second time throws IllegalStateException.
 */
package com.alleno.hmrmyy.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportManageActivity_ViewBinding implements Unbinder {
  private ReportManageActivity target;

  @UiThread
  public ReportManageActivity_ViewBinding(ReportManageActivity target, View source) {
    this.target = target;

    target.mRcvMenzhenRecord = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rcv_menzhen_record, "field 'mRcvMenzhenRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvMenzhenRecord = null;
  }
}

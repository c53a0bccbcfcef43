/*
 * Connects MenzhenRecordActivity's list field to the RecyclerView with id rcv_menzhen_record
 * inside the source view, and clears the field again on unbind.
 */
package com.alleno.hmrmyy.report.menzhen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;

public class MenzhenRecordActivity_ViewBinding implements Unbinder {
  private MenzhenRecordActivity target;

  @UiThread
  public MenzhenRecordActivity_ViewBinding(MenzhenRecordActivity target, View source) {
    this.target = target;

    target.mRcvMenzhenRecord = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rcv_menzhen_record, "field 'mRcvMenzhenRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenzhenRecordActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvMenzhenRecord = null;
  }
}

/*
 * ButterKnife binding that fills RegisterNumActivity's schedule list and empty-view fields from
 * the given root view and clears them again on unbind.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class RegisterNumActivity_ViewBinding implements Unbinder {
  private RegisterNumActivity target;

  @UiThread
  public RegisterNumActivity_ViewBinding(RegisterNumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.rvSchedule = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
    target.mRlEmptyView = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterNumActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedule = null;
    target.mRlEmptyView = null;
  }
}

/*
 * Binds the record list view to AppointRecordActivity.rcvRecords and clears that field on unbind.
 * There is no click wiring; a second unbind throws because target is nulled on the first.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AppointRecordActivity_ViewBinding implements Unbinder {
  private AppointRecordActivity target;

  @UiThread
  public AppointRecordActivity_ViewBinding(AppointRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view of this id and type.
    target.rcvRecords = Utils.findRequiredViewAsType(source, ViewIds.rcvRecords, "field 'rcvRecords'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvRecords = null;
  }
}

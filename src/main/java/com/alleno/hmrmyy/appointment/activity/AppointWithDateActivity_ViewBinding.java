/*
 * Binds the date picker view to AppointWithDateActivity.datePicker and clears it on unbind. The
 * lookup throws if the view is missing, and a second unbind throws because the target reference is
 * nulled the first time.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.soltebex.txutils_ui.datepicker.views.DatePicker;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AppointWithDateActivity_ViewBinding implements Unbinder {
  private AppointWithDateActivity target;

  @UiThread
  public AppointWithDateActivity_ViewBinding(AppointWithDateActivity target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, ViewIds.datePicker, "field 'datePicker'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointWithDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
  }
}

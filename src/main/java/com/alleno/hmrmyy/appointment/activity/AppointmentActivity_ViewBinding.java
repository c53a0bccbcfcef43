/*
 * Binds the tab strip and the ViewPager to AppointmentActivity's fields and nulls them on unbind.
 * Both lookups are required and throw if their view is absent. Because target is cleared on the
 * first unbind, calling unbind again throws IllegalStateException.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target, View source) {
    this.target = target;

    target.tlBranch = Utils.findRequiredViewAsType(source, ViewIds.tlBranch, "field 'tlBranch'", SlidingTabLayout.class);
    target.vpDept = Utils.findRequiredViewAsType(source, ViewIds.vpDept, "field 'vpDept'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBranch = null;
    target.vpDept = null;
  }
}

/*
 * Assigns DeptSearchActivity's tab bar and department list from views found by id in the given
 * root, and nulls them again on unbind. Each lookup fails if the view is missing or has another
 * type.
 */
package com.alleno.hmrmyy.appointment.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class DeptSearchActivity_ViewBinding implements Unbinder {
  private DeptSearchActivity target;

  @UiThread
  public DeptSearchActivity_ViewBinding(DeptSearchActivity target, View source) {
    this.target = target;

    target.tlBranch = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tlBranch, "field 'tlBranch'", TabLayout.class);
    target.rcvDepts = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvDepts, "field 'rcvDepts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptSearchActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBranch = null;
    target.rcvDepts = null;
  }
}

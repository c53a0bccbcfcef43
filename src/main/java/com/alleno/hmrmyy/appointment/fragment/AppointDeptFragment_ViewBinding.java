/*
 * Links the views in an inflated layout to the three view fields of AppointDeptFragment, and
 * clears them again on unbind. The constructor looks up each id in source and fails if a required
 * view is missing or has the wrong type. unbind nulls the fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.alleno.hmrmyy.appointment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.soltebex.txutils.widget.CleanableEditText;

public class AppointDeptFragment_ViewBinding implements Unbinder {
  private AppointDeptFragment target;

  @UiThread
  public AppointDeptFragment_ViewBinding(AppointDeptFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.etSearch, "field 'etSearch'", CleanableEditText.class);
    target.rcvDept = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvDept, "field 'rcvDept'", RecyclerView.class);
    target.vSearchTip = Utils.findRequiredView(source, AppointmentIds.ViewIds.ll_search_tip, "field 'vSearchTip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointDeptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call reach the exception above.
    this.target = null;

    target.etSearch = null;
    target.rcvDept = null;
    target.vSearchTip = null;
  }
}

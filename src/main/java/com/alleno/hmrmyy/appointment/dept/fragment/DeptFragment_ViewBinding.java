/*
 * Connects a DeptFragment to its layout. The constructor finds the search box and both department
 * RecyclerViews in the given root view and assigns them to the fragment's fields, and unbind()
 * nulls them again. The fragment reference is dropped on the first unbind(), so a second call
 * throws.
 */
package com.alleno.hmrmyy.appointment.dept.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.soltebex.txutils.widget.CleanableEditText;

public class DeptFragment_ViewBinding implements Unbinder {
  private DeptFragment target;

  @UiThread
  public DeptFragment_ViewBinding(DeptFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type.
    target.etSearch = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.etSearch, "field 'etSearch'", CleanableEditText.class);
    target.rcvDept = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvDept, "field 'rcvDept'", RecyclerView.class);
    target.rcvDeptSearch = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvDeptSearch, "field 'rcvDeptSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rcvDept = null;
    target.rcvDeptSearch = null;
  }
}

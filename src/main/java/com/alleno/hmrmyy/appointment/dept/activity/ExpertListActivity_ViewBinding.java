/*
 * Binds ExpertListActivity's single recycler view from the inflated layout and clears it again on
 * unbind, which throws if called a second time.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;

public class ExpertListActivity_ViewBinding implements Unbinder {
  private ExpertListActivity target;

  @UiThread
  public ExpertListActivity_ViewBinding(ExpertListActivity target, View source) {
    this.target = target;

    // Throws if rcvExperts is missing from the layout or is not a RecyclerView.
    target.rcvExperts = Utils.findRequiredViewAsType(source, ViewIds.rcvExperts, "field 'rcvExperts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvExperts = null;
  }
}

/*
 * Links the rcvExperts field of ExpertFragment to its view in an inflated layout, and clears it on
 * unbind. The lookup fails if the view is missing or is not a RecyclerView. After one unbind, a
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

public class ExpertFragment_ViewBinding implements Unbinder {
  private ExpertFragment target;

  @UiThread
  public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
    this.target = target;

    target.rcvExperts = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvExperts, "field 'rcvExperts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what marks the binding as released.
    this.target = null;

    target.rcvExperts = null;
  }
}

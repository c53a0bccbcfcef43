/*
 * Links the rcvSource field of SourceFragment to its view in an inflated layout, and clears it on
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

public class SourceFragment_ViewBinding implements Unbinder {
  private SourceFragment target;

  @UiThread
  public SourceFragment_ViewBinding(SourceFragment target, View source) {
    this.target = target;

    target.rcvSource = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvSource, "field 'rcvSource'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what marks the binding as released.
    this.target = null;

    target.rcvSource = null;
  }
}

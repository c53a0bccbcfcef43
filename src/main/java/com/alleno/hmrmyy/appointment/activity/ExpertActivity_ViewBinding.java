/*
 * Connects ExpertActivity's tab layout and content frame fields to views found under the given
 * root view, and unbind clears them again. Each lookup is required and typed, so a missing or
 * wrongly typed view fails while binding rather than later.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.flyco.tablayout.SegmentTabLayout;

public class ExpertActivity_ViewBinding implements Unbinder {
  private ExpertActivity target;

  @UiThread
  public ExpertActivity_ViewBinding(ExpertActivity target, View source) {
    this.target = target;

    target.tlRegister = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tlRegister, "field 'tlRegister'", SegmentTabLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.flContent, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlRegister = null;
    target.flContent = null;
  }
}

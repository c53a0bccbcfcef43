/*
 * ButterKnife binding that fills SourceActivity's tab layout and content frame fields from the
 * given root view and nulls them on unbind.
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

public class SourceActivity_ViewBinding implements Unbinder {
  private SourceActivity target;

  @UiThread
  public SourceActivity_ViewBinding(SourceActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or not a SegmentTabLayout, so layout errors show up when
    // binding.
    target.tlSource = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tlSource, "field 'tlSource'", SegmentTabLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.flContent, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSource = null;
    target.flContent = null;
  }
}

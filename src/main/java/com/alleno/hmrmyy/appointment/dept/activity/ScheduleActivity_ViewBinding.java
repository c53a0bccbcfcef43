/*
 * Connects a ScheduleActivity to the views of its layout. The constructor finds an avatar image,
 * two text views and the schedule RecyclerView in the given root view and stores them in the
 * activity's fields. unbind() later nulls those same fields. The instance holds the activity until
 * unbind() runs, and unbind() may run only once.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class ScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private ScheduleActivity target;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    target.rcvSchedule = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvSchedule, "field 'rcvSchedule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.rcvSchedule = null;
  }
}

/*
 * Binds the single content text view of AppointKnownActivity by id and clears it on unbind; a
 * second unbind throws because the target is already null.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class AppointKnownActivity_ViewBinding implements Unbinder {
  private AppointKnownActivity target;

  @UiThread
  public AppointKnownActivity_ViewBinding(AppointKnownActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_should_known_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointKnownActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}

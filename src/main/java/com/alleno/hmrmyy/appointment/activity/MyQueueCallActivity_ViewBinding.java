/*
 * Binds MyQueueCallActivity's patient chooser row, its name label and the queue-call list to views
 * under the given root view. Clicks on the chooser row are routed to the activity's onClick
 * through a debouncing listener. unbind clears the fields, detaches that listener and drops the
 * kept view, and may run only once.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class MyQueueCallActivity_ViewBinding implements Unbinder {
  private MyQueueCallActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View choosePatientView;

  @UiThread
  public MyQueueCallActivity_ViewBinding(final MyQueueCallActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click handler; castView then checks that
    // the view is a RelativeLayout.
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.rl_choose_patient, "field 'mRlChoosePatient' and method 'onClick'");
    target.mRlChoosePatient = Utils.castView(view, AppointmentIds.ViewIds.rl_choose_patient, "field 'mRlChoosePatient'", RelativeLayout.class);
    choosePatientView = view;
    // The debouncing listener drops taps that follow too closely on one another, so a quick double
    // tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvChoosePatient = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_choose_patient, "field 'mTvChoosePatient'", TextView.class);
    target.mRcvQueueCall = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcv_queue_call, "field 'mRcvQueueCall'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQueueCallActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlChoosePatient = null;
    target.mTvChoosePatient = null;
    target.mRcvQueueCall = null;

    // Detaching the listener stops it from calling onClick on the released activity.
    choosePatientView.setOnClickListener(null);
    choosePatientView = null;
  }
}

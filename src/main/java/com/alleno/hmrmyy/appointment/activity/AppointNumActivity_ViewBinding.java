/*
 * Binds the appointment-number screen's views to its fields. The constructor looks up four
 * required views and routes clicks on the expand button to expand(). unbind nulls those fields and
 * detaches the click listener; a second unbind throws.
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

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AppointNumActivity_ViewBinding implements Unbinder {
  private AppointNumActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View expandView;

  @UiThread
  public AppointNumActivity_ViewBinding(final AppointNumActivity target, View source) {
    this.target = target;

    View view;
    target.rvDatepicker = Utils.findRequiredViewAsType(source, ViewIds.rv_datepicker, "field 'rvDatepicker'", RecyclerView.class);
    target.tvHeaderDate = Utils.findRequiredViewAsType(source, ViewIds.tv_header_date, "field 'tvHeaderDate'", TextView.class);
    target.rvExperts = Utils.findRequiredViewAsType(source, ViewIds.rv_experts, "field 'rvExperts'", RecyclerView.class);
    target.mRlEmptyView = Utils.findRequiredViewAsType(source, ViewIds.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, ViewIds.iv_expand_picker, "method 'expand'");
    expandView = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive in quick succession, so
    // one tap toggles the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.expand(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointNumActivity target = this.target;
    // target is nulled on the first call, so this detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDatepicker = null;
    target.tvHeaderDate = null;
    target.rvExperts = null;
    target.mRlEmptyView = null;

    expandView.setOnClickListener(null);
    expandView = null;
  }
}

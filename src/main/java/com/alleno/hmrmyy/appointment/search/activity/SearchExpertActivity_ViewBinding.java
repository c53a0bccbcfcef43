/*
 * Assigns SearchExpertActivity's search field, cancel label and expert list from views found by id
 * in the given root, and unbind nulls those fields again. Each lookup fails if the view is absent
 * or has the wrong type.
 */
package com.alleno.hmrmyy.appointment.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class SearchExpertActivity_ViewBinding implements Unbinder {
  private SearchExpertActivity target;

  @UiThread
  public SearchExpertActivity_ViewBinding(SearchExpertActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.etSearch, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvCancel, "field 'tvCancel'", TextView.class);
    target.rvExpert = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rvExpert, "field 'rvExpert'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExpertActivity target = this.target;
    // Target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.rvExpert = null;
  }
}

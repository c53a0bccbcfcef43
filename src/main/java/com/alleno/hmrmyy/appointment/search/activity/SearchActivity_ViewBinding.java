/*
 * Assigns SearchActivity's edit field, labels and hint panel from views found by id, and routes
 * clicks on the department and doctor rows to its onClick. The two row views are kept in fields so
 * unbind can remove their listeners. unbind then clears every bound field and rejects a second
 * call.
 */
package com.alleno.hmrmyy.appointment.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only so unbind can detach the listener set in the constructor.
   */
  private View deptSearchView;
  private View doctorSearchView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.etSearch, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSearchDoctor = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvSearchDoctor, "field 'tvSearchDoctor'", TextView.class);
    target.tvSearchDept = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvSearchDept, "field 'tvSearchDept'", TextView.class);
    target.llSearchHint = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.llSearchHint, "field 'llSearchHint'", LinearLayout.class);
    View view = Utils.findRequiredView(source, AppointmentIds.ViewIds.rlSearchDept, "method 'onClick'");
    deptSearchView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap starts one search screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local is reused for the second row, while each row's own field keeps its reference
    // for unbind.
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.rlSearchDoctor, "method 'onClick'");
    doctorSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.tvSearchDoctor = null;
    target.tvSearchDept = null;
    target.llSearchHint = null;

    // The listeners capture the activity as target, so they are removed to stop the row views from
    // keeping a reference to it after unbind.
    deptSearchView.setOnClickListener(null);
    deptSearchView = null;
    doctorSearchView.setOnClickListener(null);
    doctorSearchView = null;
  }
}

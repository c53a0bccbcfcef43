/*
 * Injects ReportContentActivity's tab strip and pager from the inflated layout and clears them on
 * unbind. Each required lookup throws if its id is missing or the view has another type. After
 * unbind the binding holds no target, so a second call throws IllegalStateException.
 */
package com.alleno.hmrmyy.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportContentActivity_ViewBinding implements Unbinder {
  private ReportContentActivity target;

  @UiThread
  public ReportContentActivity_ViewBinding(ReportContentActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, ReportResources.IdRes.stl_report, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ReportResources.IdRes.vp_report, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views that the activity held.
    target.tabLayout = null;
    target.viewPager = null;
  }
}

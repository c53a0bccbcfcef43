/*
 * Wires the four detail rows of MenzhenRecordInfoActivity. For each id it looks up the required
 * view, casts it into the matching RelativeLayout field, keeps the raw view, and installs a
 * debouncing click listener that forwards to target.onClick. unbind undoes this: it nulls the
 * activity's fields and then removes each listener.
 */
package com.alleno.hmrmyy.report.menzhen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;

public class MenzhenRecordInfoActivity_ViewBinding implements Unbinder {
  private MenzhenRecordInfoActivity target;

  /**
   * Held here so unbind can remove the listener even after the activity's own field has been set
   * to null.
   */
  private View mViewJcbg;

  private View mViewJybg;

  private View mViewYyjl;

  private View mViewFyqd;

  @UiThread
  public MenzhenRecordInfoActivity_ViewBinding(final MenzhenRecordInfoActivity target, View source) {
    this.target = target;

    // One local is reused for all four lookups. Each block stores it in its field before the next
    // findRequiredView overwrites it.
    View view;
    // The error text names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, ReportResources.IdRes.rl_jcbg, "field 'mRlJcbg' and method 'onClick'");
    target.mRlJcbg = Utils.castView(view, ReportResources.IdRes.rl_jcbg, "field 'mRlJcbg'", RelativeLayout.class);
    mViewJcbg = view;
    // DebouncingOnClickListener ignores taps that come too fast after one it has just handled, so
    // a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same steps as the block above, for rl_jybg.
    view = Utils.findRequiredView(source, ReportResources.IdRes.rl_jybg, "field 'mRlJybg' and method 'onClick'");
    target.mRlJybg = Utils.castView(view, ReportResources.IdRes.rl_jybg, "field 'mRlJybg'", RelativeLayout.class);
    mViewJybg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same steps again, for rl_yyjl.
    view = Utils.findRequiredView(source, ReportResources.IdRes.rl_yyjl, "field 'mRlYyjl' and method 'onClick'");
    target.mRlYyjl = Utils.castView(view, ReportResources.IdRes.rl_yyjl, "field 'mRlYyjl'", RelativeLayout.class);
    mViewYyjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same steps again, for rl_fyqd.
    view = Utils.findRequiredView(source, ReportResources.IdRes.rl_fyqd, "field 'mRlFyqd' and method 'onClick'");
    target.mRlFyqd = Utils.castView(view, ReportResources.IdRes.rl_fyqd, "field 'mRlFyqd'", RelativeLayout.class);
    mViewFyqd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenzhenRecordInfoActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlJcbg = null;
    target.mRlJybg = null;
    target.mRlYyjl = null;
    target.mRlFyqd = null;

    // Removing the listeners stops them from calling the activity after unbind. The views are then
    // nulled so this binding holds no references to them.
    mViewJcbg.setOnClickListener(null);
    mViewJcbg = null;
    mViewJybg.setOnClickListener(null);
    mViewJybg = null;
    mViewYyjl.setOnClickListener(null);
    mViewYyjl = null;
    mViewFyqd.setOnClickListener(null);
    mViewFyqd = null;
  }
}

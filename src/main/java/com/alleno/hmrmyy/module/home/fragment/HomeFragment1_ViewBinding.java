/*
 * Fills HomeFragment1's bound fields with views found by id and routes clicks on tvMore and
 * tvAppointment to the fragment's onClick. It keeps the two clicked views so unbind can remove
 * their listeners and then set every bound field to null; a second unbind throws
 * IllegalStateException.
 */
package com.alleno.hmrmyy.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.R;
import com.daimajia.slider.library.SliderLayout;

public class HomeFragment1_ViewBinding implements Unbinder {
  private HomeFragment1 target;

  private View viewTvMore;

  private View viewTvAppointment;

  @UiThread
  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    target.rcvOther = Utils.findRequiredViewAsType(source, R.id.rcvOther, "field 'rcvOther'", RecyclerView.class);
    target.rcvMainOp = Utils.findRequiredViewAsType(source, R.id.rcvMainOp, "field 'rcvMainOp'", RecyclerView.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    // tvMore is both a field and a click source, so it is found once as a plain View, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // tvAppointment has only a click method and no field, so the view is kept just so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tvAppointment, "method 'onClick'");
    viewTvAppointment = view;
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
    HomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvOther = null;
    target.rcvMainOp = null;
    target.sliderLayout = null;
    target.tvMore = null;
    target.refreshLayout = null;

    // Removing the listeners stops the detached views from calling into the fragment.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvAppointment.setOnClickListener(null);
    viewTvAppointment = null;
  }
}

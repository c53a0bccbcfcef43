/*
 * Connects AboutHospitalActivity to its layout. The constructor finds both rows in the source
 * view, stores them in the activity's fields and forwards their clicks to the activity's onClick,
 * and unbind reverses all of that. The two views are also kept here, so their listeners can still
 * be removed after the activity's fields are cleared.
 */
package com.alleno.hmrmyy.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.news.R;

public class AboutHospitalActivity_ViewBinding implements Unbinder {
  private AboutHospitalActivity target;

  private View viewLlAboutHos;

  private View viewLlAboutDept;

  @UiThread
  public AboutHospitalActivity_ViewBinding(final AboutHospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the row is absent from the layout; the message string names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.ll_about_hos, "field 'mLlAboutHos' and method 'onClick'");
    target.mLlAboutHos = Utils.castView(view, R.id.ll_about_hos, "field 'mLlAboutHos'", LinearLayout.class);
    viewLlAboutHos = view;
    // The debouncing listener filters rapid repeat taps before it forwards a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_dept, "field 'mLlAboutDept' and method 'onClick'");
    target.mLlAboutDept = Utils.castView(view, R.id.ll_about_dept, "field 'mLlAboutDept'", LinearLayout.class);
    viewLlAboutDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutHospitalActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAboutHos = null;
    target.mLlAboutDept = null;

    viewLlAboutHos.setOnClickListener(null);
    viewLlAboutHos = null;
    viewLlAboutDept.setOnClickListener(null);
    viewLlAboutDept = null;
  }
}

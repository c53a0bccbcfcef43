/*
 * Finds NewsCateActivity's tab layout, pager and empty image in the source view and stores them in
 * its bound fields, with Butter Knife raising an error if a view is missing or of the wrong type.
 * unbind releases these references.
 */
package com.alleno.hmrmyy.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.news.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsCateActivity_ViewBinding implements Unbinder {
  private NewsCateActivity target;

  @UiThread
  public NewsCateActivity_ViewBinding(NewsCateActivity target, View source) {
    this.target = target;

    target.tlCate = Utils.findRequiredViewAsType(source, R.id.tlCate, "field 'tlCate'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCateActivity target = this.target;
    // The target is nulled on the first call, so unbinding a second time throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCate = null;
    target.vp = null;
    target.ivEmpty = null;
  }
}

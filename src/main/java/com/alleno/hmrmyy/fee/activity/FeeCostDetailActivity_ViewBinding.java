/*
 * Butter Knife binding that finds the required RecyclerView by id and assigns it to the activity.
 * The lookup throws with a message naming the field if the view is missing or of another type.
 * unbind clears the field and throws if it is called twice.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeeCostDetailActivity_ViewBinding implements Unbinder {
  private FeeCostDetailActivity target;

  @UiThread
  public FeeCostDetailActivity_ViewBinding(FeeCostDetailActivity target, View source) {
    this.target = target;

    target.rcvCost = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rcvCost, "field 'rcvCost'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeCostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCost = null;
  }
}

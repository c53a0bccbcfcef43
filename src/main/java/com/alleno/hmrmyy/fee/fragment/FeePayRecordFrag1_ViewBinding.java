/*
 * Binds the rcv1 list view to rcvPayed in FeePayRecordFrag1 and clears it on unbind. The lookup is
 * a required one, which throws if the layout lacks that view.
 */
package com.alleno.hmrmyy.fee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

/**
 * Info:已缴费
 */
public class FeePayRecordFrag1_ViewBinding implements Unbinder {
  private FeePayRecordFrag1 target;

  @UiThread
  public FeePayRecordFrag1_ViewBinding(FeePayRecordFrag1 target, View source) {
    this.target = target;

    target.rcvPayed = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rcv1, "field 'rcvPayed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeePayRecordFrag1 target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPayed = null;
  }
}

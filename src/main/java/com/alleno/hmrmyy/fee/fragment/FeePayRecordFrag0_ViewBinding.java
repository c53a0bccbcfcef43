/*
 * Binds the rcv0 list view to rcvFeeHistory in FeePayRecordFrag0 and clears it on unbind. The
 * lookup is a required one, which throws if the layout lacks that view.
 */
package com.alleno.hmrmyy.fee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeePayRecordFrag0_ViewBinding implements Unbinder {
  private FeePayRecordFrag0 target;

  @UiThread
  public FeePayRecordFrag0_ViewBinding(FeePayRecordFrag0 target, View source) {
    this.target = target;

    target.rcvFeeHistory = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rcv0, "field 'rcvFeeHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeePayRecordFrag0 target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFeeHistory = null;
  }
}

/*
 * Binds the rcv2 list view to rcvUnpay in FeePayRecordFrag2 and clears it on unbind. The lookup is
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

public class FeePayRecordFrag2_ViewBinding implements Unbinder {
  private FeePayRecordFrag2 target;

  @UiThread
  public FeePayRecordFrag2_ViewBinding(FeePayRecordFrag2 target, View source) {
    this.target = target;

    target.rcvUnpay = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rcv2, "field 'rcvUnpay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeePayRecordFrag2 target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvUnpay = null;
  }
}

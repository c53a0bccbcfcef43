/*
 * Binds the fragment's rcvAdvice field to the RecyclerView with that id inside a given root view,
 * and clears it again on unbind.
 */
package com.alleno.hmrmyy.report.advice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.R;

public class AdviceFragment_ViewBinding implements Unbinder {
  private AdviceFragment target;

  @UiThread
  public AdviceFragment_ViewBinding(AdviceFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rcvAdvice = Utils.findRequiredViewAsType(source, R.id.rcvAdvice, "field 'rcvAdvice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceFragment target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvAdvice = null;
  }
}

/*
 * Wires CheckActivity's five view fields to views found by id in a root view, and routes clicks on
 * the patient row to target.onClick through a debouncing listener. unbind clears every field,
 * detaches that listener and can run only once.
 */
package com.alleno.hmrmyy.report.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.R;
import com.soltebex.txutils.widget.TipsWithClose;

public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View choosePatientView;

  @UiThread
  public CheckActivity_ViewBinding(final CheckActivity target, View source) {
    this.target = target;

    View view;
    target.rcvInspection = Utils.findRequiredViewAsType(source, R.id.rcv_inspection, "field 'rcvInspection'", RecyclerView.class);
    // The row is looked up once and serves as both the mRlChoosePatient field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.rl_choose_patient, "field 'mRlChoosePatient' and method 'onClick'");
    target.mRlChoosePatient = Utils.castView(view, R.id.rl_choose_patient, "field 'mRlChoosePatient'", RelativeLayout.class);
    choosePatientView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvChoosePatient = Utils.findRequiredViewAsType(source, R.id.tv_choose_patient, "field 'mTvChoosePatient'", TextView.class);
    target.mRlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
    target.mTipWithClose = Utils.findRequiredViewAsType(source, R.id.tip_with_close, "field 'mTipWithClose'", TipsWithClose.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvInspection = null;
    target.mRlChoosePatient = null;
    target.mTvChoosePatient = null;
    target.mRlEmptyView = null;
    target.mTipWithClose = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // released.
    choosePatientView.setOnClickListener(null);
    choosePatientView = null;
  }
}

/*
 * Connects ExamineActivity's bound fields to the views under the given layout root and routes
 * clicks on the patient-chooser row to the activity's onClick. unbind reverses both steps and can
 * run only once.
 */
package com.alleno.hmrmyy.report.examine.activity;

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

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View choosePatientView;

  @UiThread
  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing or the view has a different type, and the message
    // names the field.
    target.rcvInspection = Utils.findRequiredViewAsType(source, R.id.rcv_inspection, "field 'rcvInspection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_patient, "field 'mRlChoosePatient' and method 'onClick'");
    target.mRlChoosePatient = Utils.castView(view, R.id.rl_choose_patient, "field 'mRlChoosePatient'", RelativeLayout.class);
    choosePatientView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvChoosePatient = Utils.findRequiredViewAsType(source, R.id.tv_choose_patient, "field 'mTvChoosePatient'", TextView.class);
    target.mRlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
    target.mTipWithClose = Utils.findRequiredViewAsType(source, R.id.tip_with_close, "field 'mTipWithClose'", TipsWithClose.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvInspection = null;
    target.mRlChoosePatient = null;
    target.mTvChoosePatient = null;
    target.mRlEmptyView = null;
    target.mTipWithClose = null;

    choosePatientView.setOnClickListener(null);
    choosePatientView = null;
  }
}

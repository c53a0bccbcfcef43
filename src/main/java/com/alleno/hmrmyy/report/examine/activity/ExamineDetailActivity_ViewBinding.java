/*
 * Assigns ExamineDetailActivity's one bound list view on construction and nulls it on unbind,
 * which throws if it is called a second time.
 */
package com.alleno.hmrmyy.report.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.R;

public class ExamineDetailActivity_ViewBinding implements Unbinder {
  private ExamineDetailActivity target;

  @UiThread
  public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target, View source) {
    this.target = target;

    // Throws if rvExamineResult is missing or is not a RecyclerView.
    target.rvExamineResult = Utils.findRequiredViewAsType(source, R.id.rvExamineResult, "field 'rvExamineResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExamineResult = null;
  }
}

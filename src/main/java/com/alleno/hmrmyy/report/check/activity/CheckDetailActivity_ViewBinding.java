/*
 * Assigns CheckDetailActivity's six text view fields from views found by id in a given root view,
 * and sets them all back to null on unbind.
 */
package com.alleno.hmrmyy.report.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the binding as cleared.
   */
  private CheckDetailActivity target;

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mTvDoctors = Utils.findRequiredViewAsType(source, R.id.tvDoctors, "field 'mTvDoctors'", TextView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvStudyScription = Utils.findRequiredViewAsType(source, R.id.tv_study_scription, "field 'mTvStudyScription'", TextView.class);
    target.mTvReportDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_report_diagnose, "field 'mTvReportDiagnose'", TextView.class);
    target.mTvReportContent = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'mTvReportContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDetailActivity target = this.target;
    // Only the first unbind passes this check; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so even a call that fails partway still
    // counts as unbound.
    this.target = null;

    target.mTvDate = null;
    target.mTvDoctors = null;
    target.mTvDeviceName = null;
    target.mTvStudyScription = null;
    target.mTvReportDiagnose = null;
    target.mTvReportContent = null;
  }
}

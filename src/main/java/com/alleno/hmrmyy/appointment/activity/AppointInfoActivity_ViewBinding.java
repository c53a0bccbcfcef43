/*
 * Connects AppointInfoActivity's view fields to views found by id in the source view, and routes
 * clicks on five views to its onViewClicked through debouncing listeners. unbind reverses both: it
 * clears the fields, detaches the listeners and fails if called twice.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class AppointInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AppointInfoActivity target;

  /**
   * Each of these holds a view with a click listener so unbind can detach it.
   */
  private View viewAppoint;

  private View viewDoctorInfo;

  private View viewKnownState;

  private View viewFamily;

  private View viewKnownContent;

  @UiThread
  public AppointInfoActivity_ViewBinding(final AppointInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // A missing view or a wrong type throws, and the quoted description names the field in the
    // error message.
    target.tvExpert = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_expert, "field 'tvExpert'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_date, "field 'tvDate'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_patient, "field 'tvPatient'", TextView.class);
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.tv_appoint, "field 'tvAppoint' and method 'onViewClicked'");
    target.tvAppoint = Utils.castView(view, AppointmentIds.ViewIds.tv_appoint, "field 'tvAppoint'", TextView.class);
    viewAppoint = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumLeft = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_num_left, "field 'tvNumLeft'", TextView.class);
    target.tvDocInfo = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_doctor_info, "field 'tvDocInfo'", TextView.class);
    // Bound as a plain View because the activity only changes its visibility.
    target.tvExpertTitle = Utils.findRequiredView(source, AppointmentIds.ViewIds.tv_expert_title, "field 'tvExpertTitle'");
    target.ivInfoDetail = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.iv_doc_info_detail, "field 'ivInfoDetail'", ImageView.class);
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.rl_doctor_info, "field 'vDocInfo' and method 'onViewClicked'");
    target.vDocInfo = view;
    viewDoctorInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPatientArrow = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.iv_appoint_patient_arrow, "field 'ivPatientArrow'", ImageView.class);
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.iv_known_state, "field 'ivKnownState' and method 'onViewClicked'");
    target.ivKnownState = Utils.castView(view, AppointmentIds.ViewIds.iv_known_state, "field 'ivKnownState'", ImageView.class);
    viewKnownState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The family row and the agreement link have no field, only a click listener.
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.ll_family, "method 'onViewClicked'");
    viewFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.tv_known_content, "method 'onViewClicked'");
    viewKnownContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.tvExpert = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tvPatient = null;
    target.tvAppoint = null;
    target.tvNumLeft = null;
    target.tvDocInfo = null;
    target.tvExpertTitle = null;
    target.ivInfoDetail = null;
    target.vDocInfo = null;
    target.ivPatientArrow = null;
    target.ivKnownState = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewAppoint.setOnClickListener(null);
    viewAppoint = null;
    viewDoctorInfo.setOnClickListener(null);
    viewDoctorInfo = null;
    viewKnownState.setOnClickListener(null);
    viewKnownState = null;
    viewFamily.setOnClickListener(null);
    viewFamily = null;
    viewKnownContent.setOnClickListener(null);
    viewKnownContent = null;
  }
}

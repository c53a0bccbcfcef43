/*
 * Connects ExpertDetailActivity's view fields and click handler to an inflated layout, and
 * detaches them again. The constructor looks up each view by id in source and stores it in the
 * matching activity field. It also routes clicks on the time, register, more-cases and
 * more-lectures views to the activity's onClick through debouncing listeners. unbind nulls the
 * fields and clears those four listeners, and a second call throws.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;

public class ExpertDetailActivity_ViewBinding implements Unbinder {
  private ExpertDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the same holds for
   * the three view fields below.
   */
  private View viewTvTime;

  private View viewTvRegister;

  private View viewTvMoreCase;

  private View viewTvMoreLecture;

  @UiThread
  public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, ViewIds.ivBack, "field 'ivBack'", ImageView.class);
    target.cbLove = Utils.findRequiredViewAsType(source, ViewIds.cbLove, "field 'cbLove'", CheckBox.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, ViewIds.tvIntro, "field 'tvIntro'", TextView.class);
    target.rcvCase = Utils.findRequiredViewAsType(source, ViewIds.rcvCase, "field 'rcvCase'", RecyclerView.class);
    target.rcvVideo = Utils.findRequiredViewAsType(source, ViewIds.rcvVideo, "field 'rcvVideo'", RecyclerView.class);
    target.tvExpertTitle = Utils.findRequiredViewAsType(source, ViewIds.tvExpertTitle, "field 'tvExpertTitle'", TextView.class);
    target.tvTeachTitle = Utils.findRequiredViewAsType(source, ViewIds.tvTeachTitle, "field 'tvTeachTitle'", TextView.class);
    // tvTime is both a field and a click source, so it is looked up once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, ViewIds.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, ViewIds.tvTime, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    // The debouncing listener drops clicks that arrive in quick succession and forwards the rest
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, ViewIds.tvLove, "field 'tvLove'", TextView.class);
    // The register view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, ViewIds.tvRegister, "method 'onClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tvMoreCase, "method 'onClick'");
    viewTvMoreCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tvMoreLecture, "method 'onClick'");
    viewTvMoreLecture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDetailActivity target = this.target;
    // target doubles as the marker of whether bindings are live, so a second unbind is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivBack = null;
    target.cbLove = null;
    target.tvIntro = null;
    target.rcvCase = null;
    target.rcvVideo = null;
    target.tvExpertTitle = null;
    target.tvTeachTitle = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvLove = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvMoreCase.setOnClickListener(null);
    viewTvMoreCase = null;
    viewTvMoreLecture.setOnClickListener(null);
    viewTvMoreLecture = null;
  }
}

/*
 * Binds EVisitCardActivity's annotated view fields: the constructor looks up each required view in
 * source, stores it in the activity's field, and routes clicks on the patient row through a
 * debouncing listener to onClick. unbind nulls those fields and detaches the listener, and throws
 * if called a second time.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources.IdRes;
import com.daimajia.slider.library.SliderLayout;

public class EVisitCardActivity_ViewBinding implements Unbinder {
  private EVisitCardActivity target;

  /**
   * Kept apart from target.rlPatient so that unbind can still detach the click listener after the
   * activity's fields are cleared.
   */
  private View rlPatientView;

  @UiThread
  public EVisitCardActivity_ViewBinding(final EVisitCardActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding; the description string is used
    // in the error message if the view is missing from the layout.
    view = Utils.findRequiredView(source, IdRes.rl_choose_patient, "field 'rlPatient' and method 'onClick'");
    target.rlPatient = Utils.castView(view, IdRes.rl_choose_patient, "field 'rlPatient'", RelativeLayout.class);
    rlPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, IdRes.tv_choose_patient, "field 'tvPatient'", TextView.class);
    target.mLlPage = Utils.findRequiredViewAsType(source, IdRes.ll_page, "field 'mLlPage'", LinearLayout.class);
    target.mLlTip4 = Utils.findRequiredViewAsType(source, IdRes.ll_tip4, "field 'mLlTip4'", LinearLayout.class);
    target.slider = Utils.findRequiredViewAsType(source, IdRes.slider, "field 'slider'", SliderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVisitCardActivity target = this.target;
    // Nulling target here is what makes a second unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPatient = null;
    target.tvPatient = null;
    target.mLlPage = null;
    target.mLlTip4 = null;
    target.slider = null;

    rlPatientView.setOnClickListener(null);
    rlPatientView = null;
  }
}

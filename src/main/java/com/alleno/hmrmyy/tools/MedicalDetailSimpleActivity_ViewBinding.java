/*
 * Connects MedicalDetailSimpleActivity's fields to the views of its inflated layout, and clears
 * them again on unbind. It is built once per activity view. unbind must be called at most once.
 */
package com.alleno.hmrmyy.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicalDetailSimpleActivity_ViewBinding implements Unbinder {
  private MedicalDetailSimpleActivity target;

  @UiThread
  public MedicalDetailSimpleActivity_ViewBinding(MedicalDetailSimpleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted field name goes into that error message.
    target.tvMedicalName = Utils.findRequiredViewAsType(source, ToolsResources.IdRes.tv_medical_name, "field 'tvMedicalName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, ToolsResources.IdRes.tv_type_name, "field 'tvType'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, ToolsResources.IdRes.tv_cost, "field 'tvCost'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, ToolsResources.IdRes.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvTypeTip = Utils.findRequiredViewAsType(source, ToolsResources.IdRes.tv_type_tip, "field 'tvTypeTip'", TextView.class);
    // llSpec is only shown or hidden, so it is bound as a plain View without a type check.
    target.llSpec = Utils.findRequiredView(source, ToolsResources.IdRes.ll_spec, "field 'llSpec'");
    target.ivHead = Utils.findRequiredViewAsType(source, ToolsResources.IdRes.iv_medical_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDetailSimpleActivity target = this.target;
    // A second unbind fails here, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.tvMedicalName = null;
    target.tvType = null;
    target.tvCost = null;
    target.tvSpec = null;
    target.tvTypeTip = null;
    target.llSpec = null;
    target.ivHead = null;
  }
}

/*
 * Binds InpatientBillActivity's WebView field from the inflated layout and clears it on unbind.
 * The lookup throws if the id is absent or the view is not a WebView, and a second unbind throws
 * IllegalStateException.
 */
package com.alleno.hmrmyy.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InpatientBillActivity_ViewBinding implements Unbinder {
  private InpatientBillActivity target;

  @UiThread
  public InpatientBillActivity_ViewBinding(InpatientBillActivity target, View source) {
    this.target = target;

    target.webBillDetail = Utils.findRequiredViewAsType(source, ReportResources.IdRes.web_message_detail, "field 'webBillDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InpatientBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBillDetail = null;
  }
}

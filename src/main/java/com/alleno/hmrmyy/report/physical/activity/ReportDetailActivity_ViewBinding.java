/*
 * Fills ReportDetailActivity's rcvResult field from a source view and nulls it on unbind.
 */
package com.alleno.hmrmyy.report.physical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;

public class ReportDetailActivity_ViewBinding implements Unbinder {
    private ReportDetailActivity target;

    @UiThread
    public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
        this.target = target;

        target.rcvResult = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rcvResult, "field 'rcvResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDetailActivity target = this.target;
        // A repeated unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvResult = null;
    }
}

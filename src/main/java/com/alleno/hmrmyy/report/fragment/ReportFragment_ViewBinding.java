/*
 * Looks up ReportFragment's list and empty view in the inflated source view and writes them into
 * its fields, then nulls them again on unbind.
 */
package com.alleno.hmrmyy.report.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    @UiThread
    public ReportFragment_ViewBinding(ReportFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw if the id is absent, and the typed lookup also
        // throws if the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rcv_report_content, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, ReportResources.IdRes.rl_empty_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportFragment target = this.target;
        // target is cleared after the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
    }
}

/*
 * Fills PhysicalActivity's rcvPhysical field from a source view and nulls it again on unbind.
 */
package com.alleno.hmrmyy.report.physical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;

public class PhysicalActivity_ViewBinding implements Unbinder {
    private PhysicalActivity target;

    @UiThread
    public PhysicalActivity_ViewBinding(PhysicalActivity target, View source) {
        this.target = target;

        target.rcvPhysical = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rcvPhysical, "field 'rcvPhysical'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call, so each binding is
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvPhysical = null;
    }
}

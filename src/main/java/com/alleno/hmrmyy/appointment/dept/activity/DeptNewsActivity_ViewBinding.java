/*
 * Binds DeptNewsActivity's tab strip and news RecyclerView into its tlNews and rcvNews fields, and
 * unbind sets both back to null. The constructor fails if either view is missing or has another
 * type.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class DeptNewsActivity_ViewBinding implements Unbinder {
    private DeptNewsActivity target;

    @UiThread
    public DeptNewsActivity_ViewBinding(DeptNewsActivity target, View source) {
        this.target = target;

        target.tlNews = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tlNews, "field 'tlNews'", TabLayout.class);
        target.rcvNews = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvNews, "field 'rcvNews'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeptNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above rejects any later call to unbind.
        this.target = null;

        target.tlNews = null;
        target.rcvNews = null;
    }
}

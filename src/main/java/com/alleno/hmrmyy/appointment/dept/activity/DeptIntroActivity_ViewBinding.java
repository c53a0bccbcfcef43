/*
 * Binds the single WebView of DeptIntroActivity into its wvDeptIntro field and clears the field
 * again on unbind. unbind throws if called a second time, because target is set to null on the
 * first call.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class DeptIntroActivity_ViewBinding implements Unbinder {
    private DeptIntroActivity target;

    @UiThread
    public DeptIntroActivity_ViewBinding(DeptIntroActivity target, View source) {
        this.target = target;

        // Fails if the layout lacks this view or it is not a WebView.
        target.wvDeptIntro = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.wvDeptIntro, "field 'wvDeptIntro'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeptIntroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvDeptIntro = null;
    }
}

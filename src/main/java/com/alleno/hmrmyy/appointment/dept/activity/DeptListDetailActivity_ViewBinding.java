/*
 * Binds DeptListDetailActivity's WebView and appointment button into its fields and sends the
 * button's clicks to onClick through a debouncing listener. unbind clears both fields and detaches
 * that listener, and it may succeed only once.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class DeptListDetailActivity_ViewBinding implements Unbinder {
    private DeptListDetailActivity target;

    private View appointmentButton;

    @UiThread
    public DeptListDetailActivity_ViewBinding(DeptListDetailActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.wv, "field 'webView'", WebView.class);
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast. castView fails if the view is not a TextView.
        View view = Utils.findRequiredView(source, AppointmentIds.ViewIds.tvAppointment, "field 'mTvAppointment' and method 'onClick'");
        target.mTvAppointment = Utils.castView(view, AppointmentIds.ViewIds.tvAppointment, "field 'mTvAppointment'", TextView.class);
        // Kept only so unbind can detach the listener, which captures target.
        appointmentButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeptListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mTvAppointment = null;

        // If the listener were not removed, the button would still reach the activity through the
        // captured target.
        appointmentButton.setOnClickListener(null);
        appointmentButton = null;
    }
}

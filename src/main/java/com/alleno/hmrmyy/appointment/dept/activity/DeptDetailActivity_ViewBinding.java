/*
 * Connects a DeptDetailActivity to the views in its inflated layout. The constructor looks up nine
 * views and stores them in the activity's fields. It then finds four tab views and sends their
 * clicks to the activity's click method through debouncing listeners. unbind reverses this: it
 * clears the activity's fields, detaches the four listeners and drops every reference, so the
 * activity and its views can be released. The constructor runs on the UI thread before the
 * activity uses those fields, and unbind may succeed only once afterwards.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;

public class DeptDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how unbind detects a second call.
     */
    private DeptDetailActivity target;

    /**
     * The four tab views are kept here only so unbind can remove the listeners attached to them;
     * the activity has no fields for these views.
     */
    private View doctorTab;
    private View newsTab;
    private View serviceTab;
    private View featureTab;

    @UiThread
    public DeptDetailActivity_ViewBinding(DeptDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error if the view is missing or has another type; the quoted
        // text names the member in that error message.
        target.tvDeptIntro = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvDeptIntro, "field 'tvDeptIntro'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.ivThumb, "field 'ivThumb'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
        target.rcvDoctor = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvDoctor, "field 'rcvDoctor'", RecyclerView.class);
        target.rcvNews = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvNews, "field 'rcvNews'", RecyclerView.class);
        target.rcvService = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvService, "field 'rcvService'", RecyclerView.class);
        target.rcvFeature = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcvFeature, "field 'rcvFeature'", RecyclerView.class);
        target.tbvDept = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tbvDept, "field 'tbvDept'", RelativeLayout.class);
        // The description names only the method because this view exists just to deliver clicks;
        // the same local variable is reused for each of the four tabs.
        View view = Utils.findRequiredView(source, AppointmentIds.ViewIds.tbvDoctor, "method 'click'");
        doctorTab = view;
        // All four tabs call the same target.click, so the activity tells them apart by the view
        // passed in; the debouncing listener drops repeated clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, AppointmentIds.ViewIds.tbvNews, "method 'click'");
        newsTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, AppointmentIds.ViewIds.tbvService, "method 'click'");
        serviceTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, AppointmentIds.ViewIds.tbvFeature, "method 'click'");
        featureTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeptDetailActivity target = this.target;
        // A second call fails at once instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeptIntro = null;
        target.ivThumb = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rcvDoctor = null;
        target.rcvNews = null;
        target.rcvService = null;
        target.rcvFeature = null;
        target.tbvDept = null;

        // The anonymous listeners capture target, so each one is removed before its reference is
        // dropped; otherwise the views would keep the activity reachable.
        doctorTab.setOnClickListener(null);
        doctorTab = null;
        newsTab.setOnClickListener(null);
        newsTab = null;
        serviceTab.setOnClickListener(null);
        serviceTab = null;
        featureTab.setOnClickListener(null);
        featureTab = null;
    }
}

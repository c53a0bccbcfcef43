/*
 * Binds ServicePriceActivity's views and clicks. The constructor looks up the three view fields in
 * source and attaches click listeners to service_type, service_search and title_note_clear, each
 * forwarding to target.onClick. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind also nulls the activity's view fields and may run only once.
 */
package com.alleno.hmrmyy.tools.serviceprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.tools.ResIds;

public class ServicePriceActivity_ViewBinding implements Unbinder {
    private ServicePriceActivity target;

    private View serviceSearchView;
    private View serviceTypeView;
    private View titleNoteClearView;

    @UiThread
    public ServicePriceActivity_ViewBinding(final ServicePriceActivity target, View source) {
        this.target = target;

        View view;
        target.service_name = Utils.findRequiredViewAsType(source, ResIds.id.service_name, "field 'service_name'", EditText.class);
        view = Utils.findRequiredView(source, ResIds.id.service_type, "field 'service_type' and method 'onClick'");
        // The same view is both the service_type field and a click source, so it is looked up
        // once, cast, and then reused for the listener.
        target.service_type = Utils.castView(view, ResIds.id.service_type, "field 'service_type'", TextView.class);
        serviceTypeView = view;
        // DebouncingOnClickListener ignores a click that arrives while the previous one is still
        // being debounced, so rapid repeated taps do not all reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title_note = Utils.findRequiredViewAsType(source, ResIds.id.title_note, "field 'title_note'", RelativeLayout.class);
        view = Utils.findRequiredView(source, ResIds.id.service_search, "method 'onClick'");
        serviceSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ResIds.id.title_note_clear, "method 'onClick'");
        titleNoteClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServicePriceActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.service_name = null;
        target.service_type = null;
        target.title_note = null;

        // Listeners are removed so these views no longer hold the anonymous classes that reference
        // the activity.
        serviceTypeView.setOnClickListener(null);
        serviceTypeView = null;
        serviceSearchView.setOnClickListener(null);
        serviceSearchView = null;
        titleNoteClearView.setOnClickListener(null);
        titleNoteClearView = null;
    }
}

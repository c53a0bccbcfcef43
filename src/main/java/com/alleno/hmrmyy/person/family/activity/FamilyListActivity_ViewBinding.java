/*
 * Binds FamilyListActivity's RecyclerView, tip text and add row from the layout and forwards
 * clicks on the add row to its onClick. unbind clears those fields and the listener, and throws if
 * it is called twice.
 */
package com.alleno.hmrmyy.person.family.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;

/**
 * 就诊人列表
 */
public class FamilyListActivity_ViewBinding implements Unbinder {
    private FamilyListActivity target;

    /**
     * Only the add row gets a listener, so it is the one view kept for detaching in unbind.
     */
    private View addPatientsView;

    @UiThread
    public FamilyListActivity_ViewBinding(FamilyListActivity target, View source) {
        this.target = target;

        target.rcvFamilies = Utils.findRequiredViewAsType(source, PersonIds.rcvFamilies, "field 'rcvFamilies'", RecyclerView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, PersonIds.tvTip, "field 'tvTip'", TextView.class);
        View view;
        // A required lookup: a layout without this id fails here, and the error names both the
        // field and the click method.
        view = Utils.findRequiredView(source, PersonIds.rl_add_patients, "field 'mRlAddPatients' and method 'onClick'");
        target.mRlAddPatients = Utils.castView(view, PersonIds.rl_add_patients, "field 'mRlAddPatients'", RelativeLayout.class);
        addPatientsView = view;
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
        FamilyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvFamilies = null;
        target.tvTip = null;
        target.mRlAddPatients = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        addPatientsView.setOnClickListener(null);
        addPatientsView = null;
    }
}

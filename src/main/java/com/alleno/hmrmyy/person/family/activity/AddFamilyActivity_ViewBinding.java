/*
 * Connects AddFamilyActivity's fields to views in the inflated layout and routes clicks on the add
 * button and the relationship row to the activity's onClick. The constructor looks each view up by
 * id and assigns it directly to the activity's package-visible fields. unbind reverses this, and
 * it may be called only once.
 */
package com.alleno.hmrmyy.person.family.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;

/**
 * 添加就诊人
 */
public class AddFamilyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; once it is null, the binding counts as cleared.
     */
    private AddFamilyActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields have been nulled.
     */
    private View btnAddView;
    private View llRelationView;

    @UiThread
    public AddFamilyActivity_ViewBinding(AddFamilyActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.etRealName = Utils.findRequiredViewAsType(source, PersonIds.etRealName, "field 'etRealName'", EditText.class);
        target.tvRelation = Utils.findRequiredViewAsType(source, PersonIds.tv_relationship, "field 'tvRelation'", TextView.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, PersonIds.etIdNum, "field 'etIdNum'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, PersonIds.etPhone, "field 'etPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, PersonIds.btnAdd, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, PersonIds.btnAdd, "field 'btnAdd'", Button.class);
        btnAddView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap on add reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, PersonIds.ll_relationship, "field 'llRelation' and method 'onClick'");
        target.llRelation = view;
        llRelationView = view;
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
        AddFamilyActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.tvRelation = null;
        target.etIdNum = null;
        target.etPhone = null;
        target.btnAdd = null;
        target.llRelation = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        llRelationView.setOnClickListener(null);
        llRelationView = null;
    }
}

/*
 * Connects the profile screen's views to the activity. Three text fields, the add button and the
 * e-card row become fields. The add button, e-card, avatar and sex rows each get a debouncing
 * click listener that calls the activity's onClick. The four clickable views are also held here so
 * unbind can clear their listeners; unbind nulls all of it and throws if called twice.
 */
package com.alleno.hmrmyy.person.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.soltebex.txutils.widget.CleanableEditText;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;

    private View btnAddView;
    private View eCardView;
    private View avatarView;
    private View sexView;

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        target.etRealName = Utils.findRequiredViewAsType(source, PersonIds.etRealName, "field 'etRealName'", CleanableEditText.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, PersonIds.etIdNum, "field 'etIdNum'", CleanableEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, PersonIds.etPhone, "field 'etPhone'", CleanableEditText.class);
        // A single lookup both fills btnAdd and receives the listener. The quoted text names the
        // field and method in the error thrown when the view is missing.
        view = Utils.findRequiredView(source, PersonIds.btnAdd, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, PersonIds.btnAdd, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView throws if the ll_e_card view is not a LinearLayout.
        view = Utils.findRequiredView(source, PersonIds.ll_e_card, "field 'mLlECard' and method 'onClick'");
        target.mLlECard = Utils.castView(view, PersonIds.ll_e_card, "field 'mLlECard'", LinearLayout.class);
        eCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The avatar and sex rows get listeners but no activity field, so the references kept here
        // are the only handles for detaching them.
        view = Utils.findRequiredView(source, PersonIds.llAvatar, "method 'onClick'");
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, PersonIds.llSex, "method 'onClick'");
        sexView = view;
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
        PersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etIdNum = null;
        target.etPhone = null;
        target.btnAdd = null;
        target.mLlECard = null;

        // Detaching listeners before dropping the references keeps the views from calling onClick
        // on the target after unbind.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        eCardView.setOnClickListener(null);
        eCardView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        sexView.setOnClickListener(null);
        sexView = null;
    }
}

/*
 * Binds nine fields on ModifyFamilyActivity to views in its layout and sends clicks on the save
 * button, the e-card row and the delete button to one onClick, which tells them apart by view id.
 * Every lookup is required, so a missing or mistyped view fails at bind time with the field name
 * in the message. unbind nulls every bound field, detaches the three listeners, and throws on a
 * second call.
 */
package com.alleno.hmrmyy.person.family.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;

public class ModifyFamilyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeat call.
     */
    private ModifyFamilyActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners once the activity's
     * fields are cleared.
     */
    private View btnAddView;
    private View eCardView;
    private View btnDelView;

    @UiThread
    public ModifyFamilyActivity_ViewBinding(final ModifyFamilyActivity target, View source) {
        this.target = target;

        // Each plain lookup throws if the id is absent or the view is not of the given class.
        target.etRealName = Utils.findRequiredViewAsType(source, PersonIds.etRealName, "field 'etRealName'", EditText.class);
        target.etIdType = Utils.findRequiredViewAsType(source, PersonIds.etIdType, "field 'etIdType'", TextView.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, PersonIds.etIdNum, "field 'etIdNum'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, PersonIds.etPhone, "field 'etPhone'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, PersonIds.tvSex, "field 'tvSex'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, PersonIds.btnAdd, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, PersonIds.btnAdd, "field 'btnAdd'", Button.class);
        btnAddView = view;
        // Debounced, so rapid repeat taps on save lead to a single onClick and a single update
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, PersonIds.ll_e_card, "field 'mLlECard' and method 'onClick'");
        target.mLlECard = Utils.castView(view, PersonIds.ll_e_card, "field 'mLlECard'", LinearLayout.class);
        eCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, PersonIds.btn_del, "field 'mBtnDel' and method 'onClick'");
        target.mBtnDel = Utils.castView(view, PersonIds.btn_del, "field 'mBtnDel'", Button.class);
        btnDelView = view;
        // The delete button goes through the same onClick; the activity then routes it to the self
        // check and confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound after the click views; the order does not matter, because each lookup is
        // independent.
        target.tvRelation = Utils.findRequiredViewAsType(source, PersonIds.tv_relationship, "field 'tvRelation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyFamilyActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etIdType = null;
        target.etIdNum = null;
        target.etPhone = null;
        target.tvSex = null;
        target.btnAdd = null;
        target.mLlECard = null;
        target.mBtnDel = null;
        target.tvRelation = null;

        // Clearing the listeners stops further clicks from reaching the activity and lets it be
        // released.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        eCardView.setOnClickListener(null);
        eCardView = null;
        btnDelView.setOnClickListener(null);
        btnDelView = null;
    }
}

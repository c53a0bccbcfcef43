/*
 * Wires the complete-info screen's views to the activity. The text fields, the add button, the
 * relationship row and its label are assigned to fields. The add button, relationship, avatar and
 * sex rows each get a debouncing click listener that forwards to the activity's single onClick.
 * Views with listeners are kept here so unbind can detach them; unbind then nulls everything and
 * may run only once.
 */
package com.alleno.hmrmyy.person.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.soltebex.txutils.widget.CleanableEditText;

public class CompletePersonalInfoActivity_ViewBinding implements Unbinder {
    private CompletePersonalInfoActivity target;

    private View btnAddView;
    private View relationshipView;
    /**
     * The avatar and sex rows have no field in the activity, so these references are the only
     * handles unbind has for removing their listeners.
     */
    private View avatarView;
    private View sexView;

    @UiThread
    public CompletePersonalInfoActivity_ViewBinding(final CompletePersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        target.etRealName = Utils.findRequiredViewAsType(source, PersonIds.etRealName, "field 'etRealName'", CleanableEditText.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, PersonIds.etIdNum, "field 'etIdNum'", CleanableEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, PersonIds.etPhone, "field 'etPhone'", CleanableEditText.class);
        // One findRequiredView lookup feeds both the field and the listener. castView then fails
        // if the view is not a Button.
        view = Utils.findRequiredView(source, PersonIds.btnAdd, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, PersonIds.btnAdd, "field 'btnAdd'", Button.class);
        btnAddView = view;
        // The debouncing listener drops taps that arrive right after one it already handled, so a
        // fast double tap on add submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, PersonIds.rl_relationship, "field 'mRlRelationship' and method 'onClick'");
        target.mRlRelationship = Utils.castView(view, PersonIds.rl_relationship, "field 'mRlRelationship'", RelativeLayout.class);
        relationshipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field only, with no listener of its own.
        target.mTvRelationship = Utils.findRequiredViewAsType(source, PersonIds.tv_relationship, "field 'mTvRelationship'", TextView.class);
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
        CompletePersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etIdNum = null;
        target.etPhone = null;
        target.btnAdd = null;
        target.mRlRelationship = null;
        target.mTvRelationship = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // onClick on the target after unbind.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        relationshipView.setOnClickListener(null);
        relationshipView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        sexView.setOnClickListener(null);
        sexView = null;
    }
}

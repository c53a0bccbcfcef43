/*
 * Links TriageActivity's layout views to its fields and click handler. The constructor finds the
 * person, gender, background and head-panel views in the source view and assigns them to the
 * activity. It gives each of the ten clickable views a debouncing listener that forwards to
 * target.onClick, and keeps each of those views in a field. unbind later uses those fields to
 * detach the listeners and clear the activity's view fields, and it works only once.
 */
package com.alleno.hmrmyy.tools.triage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.tools.ResIds;

public class TriageActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private TriageActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners.
     */
    private View ivGenderView;
    private View turnView;
    private View headView;
    private View brainView;
    private View eyeView;
    private View throatView;
    private View noseView;
    private View earView;
    private View mouthView;
    private View faceView;

    @UiThread
    public TriageActivity_ViewBinding(TriageActivity target, View source) {
        this.target = target;

        // The findRequired lookups throw when an id is missing from the layout, so a broken layout
        // fails right here rather than later with a null field.
        target.person = Utils.findRequiredViewAsType(source, ResIds.id.person, "field 'person'", ImageView.class);
        // iv_gender is both a field and a click target, so it is found once as a plain View and
        // then cast for the field.
        View view = Utils.findRequiredView(source, ResIds.id.iv_gender, "field 'ivGender' and method 'onClick'");
        target.ivGender = Utils.castView(view, ResIds.id.iv_gender, "field 'ivGender'", ImageView.class);
        ivGenderView = view;
        // Butter Knife's debouncing listener drops a click that arrives while a previous one is
        // still pending. Every click target, here and below, forwards to the same onClick, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.background = Utils.findRequiredViewAsType(source, ResIds.id.background, "field 'background'", ImageView.class);
        target.llHead = Utils.findRequiredViewAsType(source, ResIds.id.ll_head, "field 'llHead'", LinearLayout.class);
        // The head sub-panel labels are bound for clicks only and have no activity field.
        view = Utils.findRequiredView(source, ResIds.id.tv_head, "method 'onClick'");
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, ResIds.id.tv_brain, "method 'onClick'");
        brainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, ResIds.id.tv_eye, "method 'onClick'");
        eyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, ResIds.id.tv_throat, "method 'onClick'");
        throatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, ResIds.id.tv_nose, "method 'onClick'");
        noseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, ResIds.id.tv_ear, "method 'onClick'");
        earView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, ResIds.id.tv_mouse, "method 'onClick'");
        mouthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, ResIds.id.tv_face, "method 'onClick'");
        faceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The turn button is registered last, but unbind clears it second; the order does not
        // matter because each view has its own listener.
        view = Utils.findRequiredView(source, ResIds.id.turn, "method 'onClick'");
        turnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TriageActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the nulled fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a later unbind always takes the exception path
        // above.
        this.target = null;

        target.person = null;
        target.ivGender = null;
        target.background = null;
        target.llHead = null;

        // Removing each listener drops the inner class's reference to the activity, and the field
        // is then cleared.
        ivGenderView.setOnClickListener(null);
        ivGenderView = null;
        turnView.setOnClickListener(null);
        turnView = null;
        headView.setOnClickListener(null);
        headView = null;
        brainView.setOnClickListener(null);
        brainView = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        throatView.setOnClickListener(null);
        throatView = null;
        noseView.setOnClickListener(null);
        noseView = null;
        earView.setOnClickListener(null);
        earView = null;
        mouthView.setOnClickListener(null);
        mouthView = null;
        faceView.setOnClickListener(null);
        faceView = null;
    }
}

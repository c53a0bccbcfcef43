/*
 * Fills the tab layout and view pager fields of AdviceActivity from the given root view and nulls
 * them on unbind.
 */
package com.alleno.hmrmyy.report.advice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AdviceActivity_ViewBinding implements Unbinder {
    private AdviceActivity target;

    @UiThread
    public AdviceActivity_ViewBinding(AdviceActivity target, View source) {
        this.target = target;

        // Both views are required. A missing id or a wrong view class makes construction throw
        // rather than leave a null field.
        target.tlAdvice = Utils.findRequiredViewAsType(source, R.id.tlAdvice, "field 'tlAdvice'", SlidingTabLayout.class);
        target.vpAdvice = Utils.findRequiredViewAsType(source, R.id.vpAdvice, "field 'vpAdvice'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviceActivity target = this.target;
        // Stops a second unbind, since target is cleared just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlAdvice = null;
        target.vpAdvice = null;
    }
}

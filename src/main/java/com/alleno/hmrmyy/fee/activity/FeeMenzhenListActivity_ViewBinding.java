/*
 * Connects FeeMenzhenListActivity's six annotated fields to the views of its layout, casting each
 * one to its field type. It also puts a debouncing listener on tv_pay that forwards to onClick.
 * unbind clears the fields and the listener once and throws if it is called again.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeeMenzhenListActivity_ViewBinding implements Unbinder {
    private FeeMenzhenListActivity target;

    /**
     * Kept only so that unbind can detach its listener.
     */
    private View payView;

    @UiThread
    public FeeMenzhenListActivity_ViewBinding(final FeeMenzhenListActivity target, View source) {
        this.target = target;

        View view;
        target.mRcvPayMenzhenList = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rcv_pay_menzhen_list, "field 'mRcvPayMenzhenList'", RecyclerView.class);
        target.mTvTotalRecipe = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_total_recipe, "field 'mTvTotalRecipe'", TextView.class);
        target.mTvAllTotal = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_all_total, "field 'mTvAllTotal'", TextView.class);
        // tv_pay is both a field and a click target, so it is looked up once, cast for the field
        // and then given the listener.
        view = Utils.findRequiredView(source, FeeResources.IdRes.tv_pay, "field 'mTvPay' and method 'onClick'");
        target.mTvPay = Utils.castView(view, FeeResources.IdRes.tv_pay, "field 'mTvPay'", TextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, FeeResources.IdRes.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, FeeResources.IdRes.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeeMenzhenListActivity target = this.target;
        // A second unbind fails here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvPayMenzhenList = null;
        target.mTvTotalRecipe = null;
        target.mTvAllTotal = null;
        target.mTvPay = null;
        target.mRlTop = null;
        target.mLlBottom = null;

        // The listener captures target, so detaching it stops the view from keeping the activity
        // reachable.
        payView.setOnClickListener(null);
        payView = null;
    }
}

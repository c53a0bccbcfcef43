/*
 * Binds the fee list activity's recycler view, total row, total text and empty view into its
 * fields from the given root view, and clears them on unbind, which may be called only once.
 */
package com.alleno.hmrmyy.fee.feeBill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeeBillActivity_ViewBinding implements Unbinder {
    private FeeBillActivity target;

    @UiThread
    public FeeBillActivity_ViewBinding(FeeBillActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step. It throws if the id is missing or
        // the view has another type, so a layout change fails when the binding is created rather
        // than later.
        target.rcvFee = Utils
                .findRequiredViewAsType(view, FeeResources.IdRes.rcvFee, "field 'rcvFee'", RecyclerView.class);
        target.mRlTotalPrice = Utils
                .findRequiredViewAsType(view, FeeResources.IdRes.rl_total_price, "field 'mRlTotalPrice'", RelativeLayout.class);
        target.tvTotalPrice = Utils
                .findRequiredViewAsType(view, FeeResources.IdRes.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.mRlEmptyView = Utils
                .findRequiredViewAsType(view, FeeResources.IdRes.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FeeBillActivity target = this.target;
        // A repeated unbind throws because the target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvFee = null;
        target.mRlTotalPrice = null;
        target.tvTotalPrice = null;
        target.mRlEmptyView = null;
    }
}

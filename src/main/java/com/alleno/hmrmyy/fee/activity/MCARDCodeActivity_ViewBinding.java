/*
 * Binds three views of the inflated layout into the target activity's fields and routes clicks on
 * the QR layout to the activity's onClick. The constructor looks up each id in the given root
 * view, throws if it is absent, and casts the view. unbind must be called at most once; it clears
 * the fields and detaches the click listener.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class MCARDCodeActivity_ViewBinding implements Unbinder {
    private MCARDCodeActivity target;

    /**
     * The QR layout view is kept so that unbind can remove the click listener it was given.
     */
    private View qrLayout;

    @UiThread
    public MCARDCodeActivity_ViewBinding(final MCARDCodeActivity target, View view) {
        this.target = target;

        View view1;
        view1 = Utils.findRequiredView(view, FeeResources.IdRes.tv_code_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view1, FeeResources.IdRes.tv_code_title, "field 'tvTitle'", TextView.class);
        view1 = Utils.findRequiredView(view, FeeResources.IdRes.iv_qr_code, "field 'ivQRCode'");
        target.ivQRCode = Utils.castView(view1, FeeResources.IdRes.iv_qr_code, "field 'ivQRCode'", ImageView.class);
        view1 = Utils.findRequiredView(view, FeeResources.IdRes.tv_card_code, "field 'tvCardNo'");
        target.tvCardNo = Utils.castView(view1, FeeResources.IdRes.tv_card_code, "field 'tvCardNo'", TextView.class);
        view1 = Utils.findRequiredView(view, FeeResources.IdRes.ll_qr, "method 'onClick'");
        qrLayout = view1;
        // The debouncing listener ignores clicks that arrive before the main thread resets it, so
        // rapid taps reach onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MCARDCodeActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing the
        // bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivQRCode = null;
        target.tvCardNo = null;

        qrLayout.setOnClickListener(null);
        qrLayout = null;

    }
}

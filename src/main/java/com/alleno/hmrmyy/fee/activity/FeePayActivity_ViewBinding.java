/*
 * Connects and later releases FeePayActivity's one bound view, llChangeUser. The constructor
 * throws through ButterKnife's Utils if the layout lacks that id or the view is not a
 * LinearLayout. unbind nulls the field and throws IllegalStateException if called again.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeePayActivity_ViewBinding implements Unbinder {

    private FeePayActivity target;

    @UiThread
    public FeePayActivity_ViewBinding(FeePayActivity target, View view) {
        this.target = target;

        target.llChangeUser = Utils.findRequiredViewAsType(view, FeeResources.IdRes.llChangeUser, "field 'llChangeUser'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeePayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llChangeUser = null;
    }
}

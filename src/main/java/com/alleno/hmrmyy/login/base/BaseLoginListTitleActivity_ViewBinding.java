/*
 * Binds srl and rv of a BaseLoginListTitleActivity from a source view and clears them on unbind.
 */
package com.alleno.hmrmyy.login.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.baselibrary.R;

public class BaseLoginListTitleActivity_ViewBinding implements Unbinder {
    private BaseLoginListTitleActivity target;

    @UiThread
    public BaseLoginListTitleActivity_ViewBinding(BaseLoginListTitleActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has the
        // wrong type.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseLoginListTitleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so a second unbind throws IllegalStateException. The nulled
        // srl is why loadData's onFinish checks srl.
        this.target = null;

        target.srl = null;
        target.rv = null;
    }
}

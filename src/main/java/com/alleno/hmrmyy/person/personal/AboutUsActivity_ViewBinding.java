/*
 * Attaches the about screen's version TextView to the activity's field when constructed and
 * detaches it on unbind. The target field also records whether the binding is still live.
 */
package com.alleno.hmrmyy.person.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, PersonIds.tvVersion, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
    }
}

/*
 * Binds the three password inputs of the change-password screen to the activity's fields by view
 * id, and clears them on unbind so the activity holds no views afterwards.
 */
package com.alleno.hmrmyy.person.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;
import com.soltebex.txutils.widget.CleanableEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a
        // CleanableEditText. The quoted text names the field in that error.
        target.etOld = Utils.findRequiredViewAsType(source, PersonIds.etOld, "field 'etOld'", CleanableEditText.class);
        target.etNew = Utils.findRequiredViewAsType(source, PersonIds.etNew, "field 'etNew'", CleanableEditText.class);
        target.etConfirm = Utils.findRequiredViewAsType(source, PersonIds.etConfirm, "field 'etConfirm'", CleanableEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Throws on a second call, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOld = null;
        target.etNew = null;
        target.etConfirm = null;
    }
}

/*
 * Connects the three views of ReportQueryActivity to its fields on construction and nulls them on
 * unbind, so the activity stops holding them.
 */
package com.alleno.hmrmyy.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportQueryActivity_ViewBinding implements Unbinder {
    private ReportQueryActivity target;

    @UiThread
    public ReportQueryActivity_ViewBinding(ReportQueryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another class, so a field
        // is never left null.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportQueryActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.etNumber = null;
        target.btnSearch = null;
    }
}

/*
 * Fills InHospitalListActivity's seven view fields from the inflated source view by id, and clears
 * them all on unbind. The constructor and unbind touch the same fields in the same order, so a new
 * bound field in the activity needs a matching line in both.
 */
package com.alleno.hmrmyy.report.inHospitalList.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;

public class InHospitalListActivity_ViewBinding implements Unbinder {
    private InHospitalListActivity target;

    @UiThread
    public InHospitalListActivity_ViewBinding(InHospitalListActivity target, View source) {
        this.target = target;

        // Each typed lookup throws if its id is missing from the layout or the view found is not
        // the given class, so layout and field types must agree.
        target.mRvInHospitalList = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rv_in_hospital_list, "field 'mRvInHospitalList'", RecyclerView.class);
        target.mTvInHospitalTime = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tv_in_hospital_time, "field 'mTvInHospitalTime'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tv_balance, "field 'mTvBalance'", TextView.class);
        target.mTvDept = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tv_dept, "field 'mTvDept'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mLlReportInfo = Utils.findRequiredViewAsType(source, ReportResources.IdRes.ll_report_info, "field 'mLlReportInfo'", LinearLayout.class);
        // The empty view is typed as RelativeLayout here, whereas ReportFragment binds the same id
        // as a plain View.
        target.mRlEmptyView = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rl_empty_view, "field 'mRlEmptyView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InHospitalListActivity target = this.target;
        // target is nulled after the first call, so calling unbind twice throws rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvInHospitalList = null;
        target.mTvInHospitalTime = null;
        target.mTvBalance = null;
        target.mTvDept = null;
        target.mTvTotalPrice = null;
        target.mLlReportInfo = null;
        target.mRlEmptyView = null;
    }
}

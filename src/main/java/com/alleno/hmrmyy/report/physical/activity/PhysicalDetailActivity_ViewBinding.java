/*
 * Looks up the ten views PhysicalDetailActivity uses (six header text views, the tab layout, the
 * pager, the empty image and the content layout) in a source view and assigns them to its fields.
 * unbind sets all ten back to null. Each lookup uses findRequiredViewAsType, which throws when the
 * id is missing from the layout or the view has another type, rather than leaving a field null.
 */
package com.alleno.hmrmyy.report.physical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;
import com.flyco.tablayout.SlidingTabLayout;

public class PhysicalDetailActivity_ViewBinding implements Unbinder {
    private PhysicalDetailActivity target;

    @UiThread
    public PhysicalDetailActivity_ViewBinding(PhysicalDetailActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the lookup fails.
        target.tvUnitNum = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tvUnitNum, "field 'tvUnitNum'", TextView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvPhysicalNum = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tvPhysicalNum, "field 'tvPhysicalNum'", TextView.class);
        target.tvPhysicalDate = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tvPhysicalDate, "field 'tvPhysicalDate'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tvName, "field 'tvName'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tvCardNum, "field 'tvCardNum'", TextView.class);
        target.tlCate = Utils.findRequiredViewAsType(source, ReportResources.IdRes.tlCate, "field 'tlCate'", SlidingTabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, ReportResources.IdRes.vpDetail, "field 'vpDetail'", ViewPager.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, ReportResources.IdRes.ivEmpty, "field 'ivEmpty'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, ReportResources.IdRes.llContent, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalDetailActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no reference to any bound view.
        target.tvUnitNum = null;
        target.tvUnitName = null;
        target.tvPhysicalNum = null;
        target.tvPhysicalDate = null;
        target.tvName = null;
        target.tvCardNum = null;
        target.tlCate = null;
        target.vpDetail = null;
        target.ivEmpty = null;
        target.llContent = null;
    }
}

/*
 * Connects FeeDepositPayActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id in source, casts it to the field's type and
 * stores it on the activity. It also puts debouncing listeners on the start-pay button and the
 * Alipay and WeChat rows, and these forward to target.onClick. unbind reverses this once: it
 * clears the fields, detaches the listeners and drops the stored views, and a second call throws.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.view.Anticlockwise;

public class FeeDepositPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private FeeDepositPayActivity target;

    /**
     * The three clickable views are kept only so that unbind can detach their listeners.
     */
    private View startPayView;
    private View alipayView;
    private View wxpayView;

    @UiThread
    public FeeDepositPayActivity_ViewBinding(final FeeDepositPayActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's Utils throws IllegalStateException when the id is missing from source or
        // the view is not of the given class. The quoted description names the field in that
        // message.
        target.cbWeChat = Utils.findRequiredViewAsType(source, FeeResources.IdRes.cbWeChat, "field 'cbWeChat'", CheckBox.class);
        target.cbBank = Utils.findRequiredViewAsType(source, FeeResources.IdRes.cbBank, "field 'cbBank'", CheckBox.class);
        target.cbAli = Utils.findRequiredViewAsType(source, FeeResources.IdRes.cbAli, "field 'cbAli'", CheckBox.class);
        target.cmTime = Utils.findRequiredViewAsType(source, FeeResources.IdRes.acwTime, "field 'cmTime'", Anticlockwise.class);
        target.tvPaytype = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_paytype, "field 'tvPaytype'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_dept, "field 'tvDept'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_price, "field 'tvPrice'", TextView.class);
        // btn_startpay is both a field and a click target, so it is found once, cast for the field
        // and then given a listener.
        view = Utils.findRequiredView(source, FeeResources.IdRes.btn_startpay, "field 'btnStartpay' and method 'onClick'");
        target.btnStartpay = Utils.castView(view, FeeResources.IdRes.btn_startpay, "field 'btnStartpay'", TextView.class);
        startPayView = view;
        // DebouncingOnClickListener shares one enable flag across all such listeners, so a second
        // tap is dropped until the main thread re-enables it, which keeps a double tap from
        // submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvSeeDate = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_see_date, "field 'mTvSeeDate'", TextView.class);
        target.mTvFeeType = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_fee_type, "field 'mTvFeeType'", TextView.class);
        target.mTvPriceTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_price_tip, "field 'mTvPriceTip'", TextView.class);
        target.mTvDeptTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_dept_tip, "field 'mTvDeptTip'", TextView.class);
        target.mTvSeeDateTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_see_date_tip, "field 'mTvSeeDateTip'", TextView.class);
        // typeLayout and docLayout are plain View fields, so no cast is needed.
        target.typeLayout = Utils.findRequiredView(source, FeeResources.IdRes.ll_fee_type, "field 'typeLayout'");
        target.docLayout = Utils.findRequiredView(source, FeeResources.IdRes.ll_doctor, "field 'docLayout'");
        target.tvPatientTip = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_patient_tip, "field 'tvPatientTip'", TextView.class);
        target.tvPatient = Utils.findRequiredViewAsType(source, FeeResources.IdRes.tv_patient, "field 'tvPatient'", TextView.class);
        // ll_alipay and ll_wxpay have no fields, only listeners.
        view = Utils.findRequiredView(source, FeeResources.IdRes.ll_alipay, "method 'onClick'");
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, FeeResources.IdRes.ll_wxpay, "method 'onClick'");
        wxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeeDepositPayActivity target = this.target;
        // Calling unbind twice fails here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbWeChat = null;
        target.cbBank = null;
        target.cbAli = null;
        target.cmTime = null;
        target.tvPaytype = null;
        target.tvDept = null;
        target.tvPrice = null;
        target.btnStartpay = null;
        target.mTvSeeDate = null;
        target.mTvFeeType = null;
        target.mTvPriceTip = null;
        target.mTvDeptTip = null;
        target.mTvSeeDateTip = null;
        target.typeLayout = null;
        target.docLayout = null;
        target.tvPatientTip = null;
        target.tvPatient = null;

        // The anonymous listeners capture target, so they are removed to stop the views from
        // keeping the activity reachable.
        startPayView.setOnClickListener(null);
        startPayView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        wxpayView.setOnClickListener(null);
        wxpayView = null;
    }
}

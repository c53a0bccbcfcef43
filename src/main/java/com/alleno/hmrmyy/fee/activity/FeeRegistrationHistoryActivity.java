/*
 * Shows the selected patient's registrations on three tabs: paid, treated and canceled. initView
 * wires the pager; when the base class reports a patient, onFamilySelected asks the server for
 * that patient's registration records and gives each fragment its own list together with a status
 * tag and the patient's card number.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.fragment.FeeRecordFragment;
import com.alleno.hmrmyy.login.base.BasePopWindowActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.network.api.FeeService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.RegistrationRecordBean;

import java.util.ArrayList;

/**
 * @说明: 挂号记录：所选就诊人的已缴费、已就诊、已退号挂号
 */
@Router("fee/fee_record")
public class FeeRegistrationHistoryActivity extends BasePopWindowActivity {

    /**
     * Separate instances from newInstance; which list a fragment shows is decided only by the
     * showRecords call it receives, not by how it was created.
     */
    private FeeRecordFragment paidFragment = FeeRecordFragment.newInstance();
    private FeeRecordFragment treatedFragment = FeeRecordFragment.newInstance();
    private FeeRecordFragment canceledFragment = FeeRecordFragment.newInstance();

    @Override
    public int getPopLayoutId() {
        return FeeResources.LayoutRes.fee_tab_pager;
    }

    @Override
    protected String getTitleText() {
        return getString(FeeResources.StringRes.title_fee_history);
    }

    @Override
    public void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(paidFragment);
        fragments.add(treatedFragment);
        fragments.add(canceledFragment);
        ViewPager pager = (ViewPager) findViewById(FeeResources.IdRes.fee_pager);
        // Limit 2 with three pages keeps all three attached while one is shown.
        pager.setOffscreenPageLimit(fragments.size() - 1);
        ((SlidingTabLayout) findViewById(FeeResources.IdRes.fee_tabs)).setViewPager(pager,
                new String[]{"已缴费", "已就诊", "已退号"}, this, fragments);
    }

    @Override
    public void onFamilySelected(final FamilyBean family) {
        // Looked up by patient code, while the payment history uses the id card.
        FeeService.getRegistrationRecords(family.getPatient_code(), new ResultCallback<HttpResult<RegistrationRecordBean>>(this) {
            @Override
            public void onSuccess(HttpResult<RegistrationRecordBean> result) {
                RegistrationRecordBean records = result.getData();
                // The tag strings "paid", "treated" and "canceled" pair with the tab order in
                // initView.
                paidFragment.showRecords(FeeRegistrationHistoryActivity.this, records.getPaid(), "paid", family.getMcard_no());
                treatedFragment.showRecords(FeeRegistrationHistoryActivity.this, records.getTreated(), "treated", family.getMcard_no());
                canceledFragment.showRecords(FeeRegistrationHistoryActivity.this, records.getCanceled(), "canceled", family.getMcard_no());
            }

            // Errors change nothing, so each tab keeps what it showed for the previous patient.
            @Override
            public void onError(TxException e) {
            }
        });
    }
}

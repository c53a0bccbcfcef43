/*
 * Outpatient billing screen with a title and layout from resources; its only action opens
 * FeePayActivity when tvPay is tapped.
 */
package com.alleno.hmrmyy.fee.activity;

import butterknife.OnClick;

import com.alleno.hmrmyy.fee.FeeResources.LayoutRes;
import com.alleno.hmrmyy.fee.FeeResources.StringRes;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * @说明: 门诊账务
 */
@Router("fee/balance")
public class FeeBalanceActivity extends BaseLoginTitleActivity {
    @Override
    protected String getTitleText() {
        return getString(StringRes.title_fee_balance);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_fee_balance;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Takes no View argument, so the binder calls it without passing the clicked view.
     */
    @OnClick(R2.id.tvPay)
    public void onClick() {
        openActivity(FeePayActivity.class);
    }
}

/*
 * Fee payment screen whose title bar has a right-hand history button that opens
 * FeeRegistrationHistoryActivity. It loads no data itself.
 */
package com.alleno.hmrmyy.fee.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;

public class FeePayActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.llChangeUser)
    LinearLayout llChangeUser;

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_fee_pay;
    }

    @Override
    public void initView() {
        showTitleButtons(false, true, false);
        // The right title view gets the history label and, when tapped, opens the fee history
        // screen.
        getTitleRightView().setText(FeeResources.StringRes.title_fee_history);
        getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(FeeRegistrationHistoryActivity.class);
            }
        });
    }

    /**
     * Nothing to fetch; the screen has no data of its own.
     */
    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(FeeResources.StringRes.title_fee_pay);
    }
}

/*
 * Adds each payment screen to the shared AppManager activity list before base creation runs, and
 * removes it before base teardown, so subclasses get this registration without code of their own.
 */
package com.alleno.hmrmyy.fee.activity;

import android.os.Bundle;

import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.soltebex.txutils.util.AppManager;

/**
 * @说明: 支付基类
 */
public abstract class BaseManagePayActivity extends BaseLoginTitleActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

}

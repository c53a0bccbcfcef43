/*
 * Adds every instance to AppManager before the base onCreate runs and removes it before the base
 * onDestroy, so the manager tracks each of these screens while it is open.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.os.Bundle;

import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.soltebex.txutils.util.AppManager;

public abstract class BaseManagePayActivity extends BaseLoginTitleActivity {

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

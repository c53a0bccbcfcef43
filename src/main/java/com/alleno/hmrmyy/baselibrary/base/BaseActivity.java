/*
 * Base for the app's activities, which cancels whatever requests a subclass left in its three call
 * slots and drops any EventBus registration when the activity is destroyed, then lets the parent
 * finish tearing down.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.content.Intent;

import com.soltebex.txutils.activity.base.BaseTxActivity;
import com.soltebex.txutils.network.ApiCall;

import org.greenrobot.eventbus.EventBus;

/**
 * App activity: keeps the running requests, cancelled when the activity goes away. EventBus is
 * registered only on request (registerEventBus).
 */
public abstract class BaseActivity extends BaseTxActivity {

    /**
     * onDestroy cancels whichever of these three slots is non-null, so a subclass keeps its
     * running call here to have it cancelled with the activity.
     */
    protected ApiCall request;
    protected ApiCall call;
    protected ApiCall subscription;

    protected void registerEventBus() {
        // EventBus throws if the same subscriber registers twice, so the check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        for (ApiCall apiCall : new ApiCall[]{request, call, subscription}) {
            if (apiCall != null) {
                apiCall.cancel();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

/*
 * Base activity for login-module screens built on BaseTxActivity. Before creation it tries to
 * darken the status-bar icons through two reflection helpers. In initAll it can require a stored
 * user before subclass setup runs, and in onDestroy it cancels httpCall and leaves EventBus. The
 * login check is off by default; when it is on and no user exists, the screen shows a toast, opens
 * login and finishes without calling super.initAll.
 */
package com.alleno.hmrmyy.login.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.login.R;
import com.soltebex.txutils.activity.base.BaseTxActivity;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.ApiCall;
import com.soltebex.txutils.network.model.TxUser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLoginActivity extends BaseTxActivity {

    /**
     * A subclass may store its request here; onDestroy cancels it when it is non-null.
     */
    protected ApiCall httpCall;
    protected TxUser user;
    private boolean useEventBus = false;

    /**
     * 是否开启用户登录校验
     */
    private boolean loginCheckEnabled = false;

    private void init() {

    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        init();
        // Both helpers run on every device and return false instead of throwing when their
        // reflected members are absent; the results are ignored here.
        setMiuiStatusBarDark(this, true);
        setMeizuStatusBarDark(this, true);
    }

    /**
     * 是否开启用户登录校验，默认为关闭
     *
     * @param loginCheckEnabled 默认为false
     */
    public void setLoginCheckEnabled(boolean loginCheckEnabled) {
        // The flag is read only in initAll, so setting it later has no effect.
        this.loginCheckEnabled = loginCheckEnabled;
    }

    /**
     * 使亮度低的文字像素呈现为暗色
     */
    public boolean setMiuiStatusBarDark(Activity activity, boolean darkmode) {
        boolean result = true;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the mask, so passing the flag as the value sets that one bit
            // and passing 0 clears it, leaving the other extra flags unchanged.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * 使亮度低的文字像素呈现为暗色
     */
    public boolean setMeizuStatusBarDark(Activity activity, boolean darkmode) {
        boolean result = true;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is read as a static field, hence the null instance.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkmode) {
                    // For example, value 0b0100 with bit 0b0001 becomes 0b0101 in dark mode, and
                    // clearing turns 0b0101 back into 0b0100.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params only reach the window once they are set back.
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void initAll() {
        // Registration happens before the login check, so a screen that finishes early is still
        // registered and depends on onDestroy to unregister.
        if (useEventBus) {
            EventBus.getDefault().register(this);
        }
        // ensureLogin runs only when the check is enabled; a false result skips super.initAll, so
        // subclass setup never runs on a finishing screen.
        if (loginCheckEnabled && !ensureLogin()) {
            return;
        }
        super.initAll();
    }

    /**
     * 校验用户是否已登录
     */
    protected boolean ensureLogin() {
        user = UserSession.getUser2();
        if (user == null) {
            showToast(getString(R.string.login_first));
            AppRouter.openLoginWithoutAutoStart();
            finish();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (httpCall != null) {
            httpCall.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

/*
 * Title activity that checks for a stored user by default before subclass initialization. With no
 * user it opens login and finishes, showing no toast.
 */
package com.alleno.hmrmyy.login.base;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.model.TxUser;

public abstract class BaseLoginTitleActivity extends BaseTitleActivity {

    protected TxUser user;

    /**
     * 是否开启用户登录校验
     */
    private boolean loginCheckEnabled = true;

    /**
     * 是否开启用户登录校验，默认为开启
     *
     * @param loginCheckEnabled 默认为true
     */
    public void setLoginCheckEnabled(boolean loginCheckEnabled) {
        this.loginCheckEnabled = loginCheckEnabled;
    }

    @Override
    protected void initAll() {
        // A false result skips super.initAll, so subclass setup never runs on a screen that is
        // finishing.
        if (loginCheckEnabled && !checkLogin()) {
            return;
        }
        super.initAll();
    }

    /**
     * 校验用户是否已登录
     */
    protected boolean checkLogin() {
        // Stored in the field so subclasses can read the user once initAll continues.
        user = UserSession.getUser2();
        if (user == null) {
            AppRouter.openLoginWithoutAutoStart();
            finish();
            return false;
        }
        return true;
    }
}

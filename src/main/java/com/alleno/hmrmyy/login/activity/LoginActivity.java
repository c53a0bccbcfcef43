/*
 * Signs the user in with a username and password, with links to registration and password
 * recovery. submitLogin checks both fields, disables the button and calls UserSession.login;
 * onActivityResult fills the username back in when registration returns a phone number.
 */
package com.alleno.hmrmyy.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.login.R;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.callback.ErrorCallback;
import com.soltebex.txutils.network.exception.TxException;

/**
 * 登录。extra_is_start_login 为 true（默认）时登录后打开主页；为 false 时只回到打开登录的页面。
 */
@Router(value = "login", booleanParams = "extra_is_start_login")
public class LoginActivity extends BaseTitleActivity {

    /**
     * Same key as the Router's booleanParams, so a URL parameter arrives as a boolean extra read
     * in onSuccess.
     */
    public static final String EXTRA_IS_START_LOGIN = "extra_is_start_login";
    private static final int REQUEST_REGISTER = 1;

    private EditText etUsername;
    private EditText etPassword;
    private View btnLogin;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_login;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.login_title);
    }

    @Override
    public void initView() {
        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(v -> submitLogin());
        // Registration is started for a result so its phone number comes back through
        // onActivityResult.
        findViewById(R.id.tvRegister).setOnClickListener(
                v -> startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER));
        findViewById(R.id.tvForgetPassword).setOnClickListener(
                v -> startActivity(new Intent(this, ForgetPasswordActivity.class)));
    }

    private void submitLogin() {
        String username = etUsername.getText().toString().trim();
        // Both values are trimmed, so input of only spaces counts as empty.
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast(R.string.tips_empty_username);
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.tips_empty_password);
        } else {
            // Disabled to block a second submit while the request runs; only onError turns it back
            // on, because success finishes the activity.
            btnLogin.setEnabled(false);
            // A refused login shows the server's message through the session's callback.
            UserSession.login(this, username, password, new ErrorCallback(this) {
                @Override
                public void onSuccess() {
                    showToast(R.string.login_success);
                    // A missing extra defaults to true, so the main screen opens; false just
                    // returns to the caller.
                    if (getIntent().getBooleanExtra(EXTRA_IS_START_LOGIN, true)) {
                        AppRouter.openUrl("main");
                    }
                    finish();
                }

                @Override
                public void onError(TxException e) {
                    btnLogin.setEnabled(true);
                }

                // Nothing happens on finish; button state is handled in onError and by finishing
                // on success.
                @Override
                public void onFinish() {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            // Only the phone is filled in; the password field is emptied.
            etUsername.setText(data.getStringExtra("phone"));
            etPassword.setText("");
        }
    }
}

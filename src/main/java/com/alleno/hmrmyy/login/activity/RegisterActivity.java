/*
 * Creates an account from a phone number, an SMS code and a password. sendCode starts a countdown
 * on tvCode and requests the code; submitRegister validates the three fields in order and calls
 * UserSession.register, and on success returns the phone to the caller, which LoginActivity puts
 * in its username field.
 */
package com.alleno.hmrmyy.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.baselibrary.util.PasswordValidator;
import com.alleno.hmrmyy.login.R;
import com.alleno.hmrmyy.login.util.VerifyCodeTimer;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.api.InfoService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.RegisterBean;

/**
 * 注册：手机号、短信验证码和密码；成功后把手机号交回登录页。
 */
@Router("register")
public class RegisterActivity extends BaseTitleActivity {

    private EditText etUsername;
    private EditText etCode;
    private EditText etPassword;
    private TextView tvCode;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_register;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.login_register_title);
    }

    @Override
    public void initView() {
        etUsername = (EditText) findViewById(R.id.etUsername);
        etCode = (EditText) findViewById(R.id.etCode);
        etPassword = (EditText) findViewById(R.id.etPassword);
        tvCode = (TextView) findViewById(R.id.tvCode);
        tvCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.btnRegister).setOnClickListener(v -> submitRegister());
    }

    private void sendCode() {
        String phone = etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.tips_empty_username);
            return;
        }
        // Countdown of 60 000 ms ticking every 1000 ms, started before the request, so it runs
        // even when sending fails; the phone is only checked for emptiness.
        new VerifyCodeTimer(tvCode, 60 * 1000, 1000).start();
        // Success only shows a toast; the code itself is checked later by register.
        InfoService.loadInfo(phone, new ResultCallback<HttpResult>() {
            @Override
            public void onError(TxException e) {
                // A failed send re-enables tvCode while the countdown may still be running.
                tvCode.setEnabled(true);
            }

            @Override
            public void onSuccess(HttpResult response) {
                showToast(R.string.login_code_send_success);
            }
        });
    }

    private void submitRegister() {
        // final because the success callback puts it in the result intent.
        final String phone = etUsername.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.tips_empty_username);
        } else if (TextUtils.isEmpty(code)) {
            showToast(R.string.login_empty_code);
        } else if (PasswordValidator.getInstance().checkPassword(this, password)) {
            UserSession.register(phone, code, password, new ResultCallback<HttpResult<RegisterBean>>(this) {
                @Override
                public void onError(TxException e) {
                }

                @Override
                public void onSuccess(HttpResult<RegisterBean> result) {
                    showToast(R.string.login_register_success);
                    // The phone extra is what LoginActivity.onActivityResult reads when the result
                    // is RESULT_OK.
                    setResult(RESULT_OK, new Intent().putExtra("phone", phone));
                    finish();
                }
            });
        }
    }
}

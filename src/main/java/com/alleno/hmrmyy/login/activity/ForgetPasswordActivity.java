/*
 * A single-screen password reset: username, verification code and new password. The send-code
 * button validates the username, starts a 60-second VerifyCodeTimer on itself and requests a code
 * through InfoService.loadInfo. The submit button checks that all three fields are non-empty. It
 * then calls UserSession.requestToken with the username, password, a fixed "100" and the code, and
 * closes the screen on success. The username, password and code fields are shared state, refreshed
 * by the validation methods just before each request reads them.
 */
package com.alleno.hmrmyy.login.activity;

import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.login.R;
import com.alleno.hmrmyy.login.util.VerifyCodeTimer;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.api.InfoService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ForgetPasswordActivity extends BaseTitleActivity {

    protected TextInputEditText usernameInput;

    protected TextInputEditText codeInput;

    protected TextInputEditText passwordInput;

    protected TextView sendCodeButton;

    protected TextView submitButton;

    private String username;

    private String password;

    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_forget_password;
    }

    @Override
    public void initView() {
        usernameInput = (TextInputEditText) findViewById(R.id.etUsername);
        codeInput = (TextInputEditText) findViewById(R.id.etCode);
        passwordInput = (TextInputEditText) findViewById(R.id.etPassword);
        sendCodeButton = (TextView) findViewById(R.id.tvCode);
        submitButton = (TextView) findViewById(R.id.btnSubmit);
        // Clicks are throttled to the first one per 2 seconds. The button is disabled before
        // validation and re-enabled only if the username is empty, so a valid click leaves it
        // disabled for the timer and request.
        RxView.clicks(sendCodeButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        sendCodeButton.setEnabled(false);
                        if (!validateUsername()) {
                            sendCodeButton.setEnabled(true);
                        } else {
                            // The timer starts before the code request, so the countdown runs even
                            // if the request fails.
                            new VerifyCodeTimer(sendCodeButton, 60 * 1000, 1000).start();
                            requestCode();
                        }
                    }
                });

        // Submit is throttled the same way but is never disabled, so a later click after the
        // 2-second window can send another reset request while one is pending.
        RxView.clicks(submitButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        submitReset();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        return getString(R.string.login_reset_password);
    }

    /**
     * Reads and trims all three inputs into fields before checking anything. The checks run in
     * order: username, password, code. Only the first empty one produces a toast, and the fields
     * are updated even when the result is false.
     */
    private boolean validateInputs(EditText usernameInput, EditText passwordInput, EditText codeInput) {
        boolean valid = false;
        username = usernameInput.getText().toString().trim();
        password = passwordInput.getText().toString().trim();
        code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast(R.string.tips_empty_username);
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.tips_empty_password);
        } else if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_empty_code));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Refreshes the username field that requestCode reads right after, so calling requestCode
     * without it would send the previously stored value.
     */
    private boolean validateUsername() {
        username = usernameInput.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast(R.string.tips_empty_username);
            return false;
        } else {
            return true;
        }
    }

    private void requestCode() {
        // The username entered here is what receives the code. On error, the send button is
        // re-enabled without any message; on success, a toast appears and its text changes.
        InfoService.loadInfo(username, new ResultCallback<HttpResult>() {

            @Override
            public void onError(TxException e) {
                sendCodeButton.setEnabled(true);
            }

            @Override
            public void onSuccess(HttpResult response) {
                showToast(getString(R.string.login_code_send_success));
                sendCodeButton.setText(R.string.login_code_already_sent);
            }
        });
    }

    private void submitReset() {
        if (validateInputs(usernameInput, passwordInput, codeInput)) {
            // The call's return value is kept in the inherited subscription field. The username
            // and password come from validateInputs just above, so they always match the current
            // trimmed inputs.
            subscription = UserSession.requestToken(username, password, "100", code, new ResultCallback<HttpResult>() {

                @Override
                public void onError(TxException e) {
                    // A failed reset re-enables the send-code button, not submit, so the user can
                    // request a fresh code before retrying.
                    sendCodeButton.setEnabled(true);
                }

                @Override
                public void onSuccess(HttpResult response) {
                    // finish() runs only on success. After a failure, the screen stays open with
                    // the entered values intact.
                    showToast(getString(R.string.login_password_modify_success));
                    finish();
                }
            });
        }
    }
}

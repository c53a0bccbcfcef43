/*
 * The first step of a password reset: the user enters a phone number, requests a verification
 * code, then moves on. The send button checks the phone, starts a 60-second VerifyCodeTimer on
 * itself and calls InfoService.loadInfo with the phone. The next button only checks that the phone
 * and code fields are non-empty before routing to "find_pwd" with the phone. Both buttons share
 * the phone field, which each validation method overwrites.
 */
package com.alleno.hmrmyy.login.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.login.R;
import com.alleno.hmrmyy.login.util.VerifyCodeTimer;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.txutils.network.api.InfoService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.widget.CleanableEditText;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class FindPwdGetCodeActivity extends BaseTitleActivity {

    protected CleanableEditText phoneInput;

    protected EditText codeInput;

    protected TextView sendCodeButton;

    protected TextView nextButton;

    private String phone;

    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_forget_password_get_code;
    }

    @Override
    public void initView() {
        phoneInput = (CleanableEditText) findViewById(R.id.etUsername);
        codeInput = (EditText) findViewById(R.id.etCode);
        sendCodeButton = (TextView) findViewById(R.id.tvCode);
        nextButton = (TextView) findViewById(R.id.bt_next);
        // throttleFirst lets through the first click in each 2-second window and drops the rest.
        // Combined with disabling the button at once, this keeps double taps from sending two
        // requests.
        RxView.clicks(sendCodeButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        sendCodeButton.setEnabled(false);
                        if (!validatePhone()) {
                            sendCodeButton.setEnabled(true);
                        } else {
                            // The timer is built with the button, a 60000 ms total and a 1000 ms
                            // step. It starts before the request, so it runs even if the request
                            // later fails.
                            new VerifyCodeTimer(sendCodeButton, 60 * 1000, 1000).start();
                            requestCode();
                        }
                    }
                });

        RxView.clicks(nextButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (validateInputs(phoneInput, codeInput)) {
                            // validateInputs has just refreshed the phone field from the input, so
                            // the URL carries the current trimmed phone, not an earlier value. The
                            // phone is appended to the query string as is, with no encoding.
                            AppRouter.openUrl("find_pwd?phone=" + phone);
                        }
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
     * Writes the phone and code fields as a side effect even when it returns false. Checks run in
     * order, phone then code, and only the first empty one gets a toast.
     */
    private boolean validateInputs(EditText phoneInput, EditText codeInput) {
        boolean valid = false;
        phone = phoneInput.getText().toString().trim();
        code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.tips_empty_username);
        } else if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_empty_code));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Refreshes the shared phone field that requestCode reads next, so it must run before
     * requestCode.
     */
    private boolean validatePhone() {
        phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.tips_empty_username);
            return false;
        } else {
            return true;
        }
    }

    private void requestCode() {
        // On error, the button is only re-enabled and no message is shown here. On success, a
        // toast appears and the button text is changed.
        InfoService.loadInfo(phone, new ResultCallback<HttpResult>() {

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
}

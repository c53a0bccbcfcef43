/*
 * CountDownTimer for a verification-code button: while counting it disables the TextView and shows
 * the whole seconds left, and on finish it restores the label, re-enables it and sets black text.
 */
package com.alleno.hmrmyy.login.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCodeTimer extends CountDownTimer {
    private TextView codeText;

    public VerifyCodeTimer(TextView codeText, final long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.codeText = codeText;
    }

    @Override
    public void onFinish() {
        codeText.setText("获取验证码");
        codeText.setEnabled(true);
        codeText.setTextColor(Color.BLACK);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        codeText.setEnabled(false);
        // Integer division floors, so 59400 ms left shows 59 seconds.
        codeText.setText("已发送(" + millisUntilFinished / 1000 + "秒)");
        codeText.setTextColor(Color.parseColor("#999999"));
    }
}

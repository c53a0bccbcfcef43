/*
 * The second step of a password reset, opened through the "find_pwd" route with the phone number
 * as an intent extra. The commit button stays disabled until both password fields have text.
 * Clicking it validates the pair: a non-empty password first, then a match, then the rules of the
 * shared PasswordValidator. On success it shows a toast.
 */
package com.alleno.hmrmyy.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.baselibrary.util.PasswordValidator;
import com.alleno.hmrmyy.login.R;
import com.alleno.hmrmyy.login.R2;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.ToastUtils;

@Router("find_pwd")
public class FindPwdActivity extends BaseTitleActivity {

    @BindView(R2.id.et_pwd)
    EditText mEtPwd;
    @BindView(R2.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    @BindView(R2.id.btn_commit)
    TextView mBtnCommit;

    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initView() {
        // Only the confirm field is watched. The button's enabled state is therefore recomputed
        // only when that field changes, though the check reads both fields. The emptiness test
        // here uses untrimmed text, unlike validatePasswords.
        mEtConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pwd = mEtPwd.getText().toString();
                String cofirmPwd = mEtConfirmPwd.getText().toString();
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(cofirmPwd)) {
                    mBtnCommit.setEnabled(false);
                } else {
                    mBtnCommit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // Starts with the button disabled, so nothing can be submitted until the watcher sees both
        // fields filled. The phone is null if the extra was not supplied.
        mBtnCommit.setEnabled(false);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected String getTitleText() {
        return "修改密码";
    }

    @OnClick(R2.id.btn_commit)
    public void onClick(View view) {
        int id = view.getId();
        // Binding uses the R2 id in the annotation, but the check compares against the R id of the
        // clicked view.
        if (R.id.btn_commit == id) {
            submitPasswordReset();
        }
    }

    private void submitPasswordReset() {
        String mNewPwd = mEtPwd.getText().toString();
        if (validatePasswords(mEtPwd, mEtConfirmPwd)) {
            ToastUtils.show(phone + " : " + mNewPwd);
        }
    }

    /**
     * Both inputs are trimmed before comparing, so "abc " and "abc" count as equal. The empty
     * check runs first. A filled password with an empty confirmation falls through to the mismatch
     * message. Only when both checks pass is the validator's boolean returned as the result.
     */
    private boolean validatePasswords(EditText etFirst, EditText etSecond) {
        String pwd = etFirst.getText().toString().trim();
        String cofirmPwd = etSecond.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.tips_empty_password);
            return false;
        } else if (!pwd.equals(cofirmPwd)) {
            showToast(getString(R.string.tips_password_not_equal));
            return false;
        } else {
            return PasswordValidator.getInstance().checkPassword(this, pwd);
        }
    }
}

/*
 * Form at route person/password that collects the old password, a new one and its confirmation,
 * checks them on the device, then asks UserSession to change the password. The title bar's right
 * view is relabelled "完成" (done) and is the only trigger. On success the screen shows a toast and
 * closes itself.
 */
package com.alleno.hmrmyy.person.personal;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.person.PersonResources.PersonLayouts;
import com.alleno.hmrmyy.person.PersonResources.PersonStrings;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.network.callback.FileCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.widget.CleanableEditText;

@Router("person/password")
public class ChangePasswordActivity extends BaseLoginTitleActivity {

    @BindView(R.id.etOld)
    CleanableEditText etOld;
    @BindView(R.id.etNew)
    CleanableEditText etNew;
    @BindView(R.id.etConfirm)
    CleanableEditText etConfirm;

    @Override
    public int getLayoutId() {
        return PersonLayouts.activity_change_password;
    }

    @Override
    protected String getTitleText() {
        return getString(PersonStrings.title_change_password);
    }

    @Override
    public void initView() {
        showTitleButtons(false, true, false);
        getTitleRightView().setText("完成");
        getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPasswordChange();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void submitPasswordChange() {
        // Each field is trimmed, so input made only of spaces counts as empty, and leading or
        // trailing spaces are never part of a password.
        String old = etOld.getText().toString().trim();
        String newPwd = etNew.getText().toString().trim();
        String confirm = etConfirm.getText().toString().trim();

        // Checks run in this order and only the first failure is toasted: empty old, empty new,
        // empty confirmation, new shorter than 6 characters, then mismatch. For example, new
        // "abc12" with a matching confirmation fails on length before equality is checked.
        if (TextUtils.isEmpty(old)) {
            showToast("请输入原密码");
        } else if (TextUtils.isEmpty(newPwd)) {
            showToast("请输入新密码");
        } else if (TextUtils.isEmpty(confirm)) {
            showToast("请再次输入新密码");
        } else if (newPwd.length() < 6) {
            showToast("密码长度不能小于6个字符");
        } else if (!newPwd.equals(confirm)) {
            showToast("两次输入的新密码不一致");
        } else {
            // Reached only when every check passes. The trimmed old and new strings are sent; the
            // confirmation is not sent.
            UserSession.changePassword(old, newPwd, new FileCallback<HttpResult>() {
                @Override
                public void onSuccess(HttpResult result) {
                    ChangePasswordActivity.this.showToast("密码修改成功");
                    // The form closes only on success. The error callback leaves the fields and
                    // screen as they are.
                    ChangePasswordActivity.this.finish();
                }

                @Override
                public void onError(TxException e) {

                }
            });
        }
    }
}

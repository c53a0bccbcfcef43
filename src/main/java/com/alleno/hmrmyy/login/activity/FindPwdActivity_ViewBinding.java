/*
 * Connects FindPwdActivity's annotated fields and click handler to its views. The constructor
 * looks up the two password fields and the commit button in the source view and assigns them to
 * the target. It also routes commit clicks to target.onClick. unbind undoes all of this and can
 * run only once per binding.
 */
package com.alleno.hmrmyy.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.login.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  private View commitClickView;

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    // The commit view is fetched once as a plain View. It is then cast to TextView for the field
    // and kept as commitClickView, so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
    commitClickView = view;
    // Butter Knife's debouncing listener drops clicks that follow a handled click too closely, so
    // rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    // Clearing target first makes any second unbind call fail here, before fields or listeners are
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtConfirmPwd = null;
    target.mBtnCommit = null;

    // The listener holds a reference to the activity through target, so it is removed before the
    // stored view is dropped.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}

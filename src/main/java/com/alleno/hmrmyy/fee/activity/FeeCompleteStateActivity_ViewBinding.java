/*
 * Butter Knife binding that finds the progress image and the two buttons in the activity's view
 * and stores them in its fields. It sends clicks from both buttons to the activity's single
 * onClick, which tells them apart by view id. unbind undoes all of this and may run only once.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.fee.FeeResources;

public class FeeCompleteStateActivity_ViewBinding implements Unbinder {
  private FeeCompleteStateActivity target;

  /**
   * Kept so that unbind can detach the listeners after the activity's fields have been cleared.
   */
  private View goHomeView;

  private View jumpView;

  @UiThread
  public FeeCompleteStateActivity_ViewBinding(FeeCompleteStateActivity target, View source) {
    this.target = target;

    View view;
    target.mIvProgress = Utils.findRequiredViewAsType(source, FeeResources.IdRes.iv_progress, "field 'mIvProgress'", ImageView.class);
    view = Utils.findRequiredView(source, FeeResources.IdRes.bt_go_home, "field 'mBtGoHome' and method 'onClick'");
    target.mBtGoHome = Utils.castView(view, FeeResources.IdRes.bt_go_home, "field 'mBtGoHome'", Button.class);
    goHomeView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, FeeResources.IdRes.bt_jump, "field 'mBtJump' and method 'onClick'");
    target.mBtJump = Utils.castView(view, FeeResources.IdRes.bt_jump, "field 'mBtJump'", Button.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeCompleteStateActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProgress = null;
    target.mBtGoHome = null;
    target.mBtJump = null;

    // Removing the listeners drops the buttons' references to the activity.
    goHomeView.setOnClickListener(null);
    goHomeView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}

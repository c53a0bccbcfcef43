/*
 * Binds the title TextView of IntroduceHosActivity from the source view into mTvTitle and clears
 * that field again on unbind. A missing view makes the constructor fail, and calling unbind twice
 * throws IllegalStateException.
 */
package com.alleno.hmrmyy.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.news.R;

public class IntroduceHosActivity_ViewBinding implements Unbinder {
  private IntroduceHosActivity target;

  @UiThread
  public IntroduceHosActivity_ViewBinding(IntroduceHosActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceHosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}

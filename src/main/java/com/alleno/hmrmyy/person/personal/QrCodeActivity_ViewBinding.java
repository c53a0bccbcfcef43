/*
 * Connects QrCodeActivity's annotated fields and back-button handler to the inflated view tree,
 * and undoes that on unbind. The constructor looks up each view by id in source and writes it into
 * the target. unbind clears those fields and the click listener, and may be called only once per
 * binding.
 */
package com.alleno.hmrmyy.person.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View backView;

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, PersonResources.PersonIds.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, PersonResources.PersonIds.tvName, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, PersonResources.PersonIds.tvGender, "field 'tvGender'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, PersonResources.PersonIds.ivGender, "field 'ivGender'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, PersonResources.PersonIds.ivCode, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, PersonResources.PersonIds.ivBack, "method 'onClick'");
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvGender = null;
    target.ivGender = null;
    target.ivCode = null;

    // backView is kept only so that its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}

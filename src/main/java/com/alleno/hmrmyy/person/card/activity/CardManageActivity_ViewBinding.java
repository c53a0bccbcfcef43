/*
 * Butter Knife binding that assigns CardManageActivity's family RecyclerView from the layout,
 * throwing if the view is absent, and nulls it again on unbind.
 */
package com.alleno.hmrmyy.person.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;

public class CardManageActivity_ViewBinding implements Unbinder {
  private CardManageActivity target;

  @UiThread
  public CardManageActivity_ViewBinding(CardManageActivity target, View source) {
    this.target = target;

    target.rcvFamilies = Utils.findRequiredViewAsType(source, PersonIds.rcvFamilies, "field 'rcvFamilies'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardManageActivity target = this.target;
    // A second unbind throws; the target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFamilies = null;
  }
}

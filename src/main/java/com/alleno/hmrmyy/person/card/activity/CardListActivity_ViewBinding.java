/*
 * Butter Knife binding that looks up CardListActivity's required card RecyclerView and clears it
 * on unbind.
 */
package com.alleno.hmrmyy.person.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;

public class CardListActivity_ViewBinding implements Unbinder {
  private CardListActivity target;

  @UiThread
  public CardListActivity_ViewBinding(CardListActivity target, View source) {
    this.target = target;

    target.rcvCards = Utils.findRequiredViewAsType(source, PersonIds.rcv_cards, "field 'rcvCards'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardListActivity target = this.target;
    // Calling unbind twice throws; the target is nulled first, so the binding keeps no reference
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCards = null;
  }
}

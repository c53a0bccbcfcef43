/*
 * Butter Knife binding that fills AddCardActivity's two view fields from the inflated layout and
 * routes clicks on the card-type row to its onClick; unbind releases both.
 */
package com.alleno.hmrmyy.person.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.person.PersonResources.PersonIds;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View cardTypeView;

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so a layout lacking either view fails at
    // bind time.
    target.tvCardType = Utils.findRequiredViewAsType(source, PersonIds.tvCardType, "field 'tvCardType'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, PersonIds.etCardNum, "field 'etCardNum'", EditText.class);
    view = Utils.findRequiredView(source, PersonIds.ll_card_type, "method 'onClick'");
    cardTypeView = view;
    // Debouncing drops a click that arrives right after another, so a double tap does not open the
    // popup twice.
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
    AddCardActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardType = null;
    target.etCardNum = null;

    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
  }
}

/*
 * Binds MedicalPriceActivity's three view fields from a source view and wires the search button to
 * its onClick method. The constructor looks up each required view by id and casts it to the field
 * type. unbind clears the fields and the listener again, and may be called only once.
 */
package com.alleno.hmrmyy.tools.medicineprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.tools.ResIds;

public class MedicalPriceActivity_ViewBinding implements Unbinder {
  private MedicalPriceActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btSearchView;

  @UiThread
  public MedicalPriceActivity_ViewBinding(final MedicalPriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ResIds.id.bt_search, "field 'mBtSearch' and method 'onClick'");
    target.mBtSearch = Utils.castView(view, ResIds.id.bt_search, "field 'mBtSearch'", Button.class);
    btSearchView = view;
    // The debouncing listener forwards a click to target.onClick only after a short guard against
    // rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, ResIds.id.tv_price_tip, "", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, ResIds.id.medicine_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalPriceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtSearch = null;
    target.tvTip = null;
    target.etName = null;

    btSearchView.setOnClickListener(null);
    btSearchView = null;
  }
}

/*
 * Finds the three tool buttons in ToolsWrapActivity's layout and sends their clicks to the
 * activity's onClick. It keeps each button so unbind can detach the listeners later.
 */
package com.alleno.hmrmyy.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToolsWrapActivity_ViewBinding implements Unbinder {
  private ToolsWrapActivity target;

  /**
   * These fields exist only so unbind can reach the buttons and remove their listeners.
   */
  private View triageButton;

  private View medicinePriceButton;

  private View servicePriceButton;

  @UiThread
  public ToolsWrapActivity_ViewBinding(final ToolsWrapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ToolsResources.IdRes.btnTriage, "method 'onClick'");
    triageButton = view;
    // ButterKnife's debouncing listener ignores repeat clicks until it re-enables itself, so a
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ToolsResources.IdRes.btnMedicinePrice, "method 'onClick'");
    medicinePriceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ToolsResources.IdRes.btnServicePrice, "method 'onClick'");
    servicePriceButton = view;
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners breaks the link from the buttons back to the activity through the
    // anonymous classes.
    triageButton.setOnClickListener(null);
    triageButton = null;
    medicinePriceButton.setOnClickListener(null);
    medicinePriceButton = null;
    servicePriceButton.setOnClickListener(null);
    servicePriceButton = null;
  }
}

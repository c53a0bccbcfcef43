/*
 * Binds QueueCallActivity's list, search box, my-queue button, refresh-time label and refresh icon
 * to views under the given root view. The button and the icon each get a debouncing click listener
 * that forwards to the activity's single onClick, which tells them apart by view id. unbind nulls
 * every bound field, removes both listeners and drops the kept views; a second call throws because
 * the target is already cleared.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.soltebex.txutils.widget.CleanableEditText;

public class QueueCallActivity_ViewBinding implements Unbinder {
  private QueueCallActivity target;

  /**
   * Held so unbind can detach the listener set on the my-queue button.
   */
  private View myQueueCallView;

  /**
   * Held so unbind can detach the listener set on the refresh icon.
   */
  private View refreshView;

  @UiThread
  public QueueCallActivity_ViewBinding(final QueueCallActivity target, View source) {
    this.target = target;

    // Reused for both clickable lookups; each view is cast to its declared type after the required
    // lookup, so a wrong widget type fails here.
    View view;
    target.mRcvQueueCall = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.rcv_queue_call, "field 'mRcvQueueCall'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.etSearch, "field 'mEtSearch'", CleanableEditText.class);
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.bt_my_queue_call, "field 'mBtMyQueueCall' and method 'onClick'");
    target.mBtMyQueueCall = Utils.castView(view, AppointmentIds.ViewIds.bt_my_queue_call, "field 'mBtMyQueueCall'", Button.class);
    myQueueCallView = view;
    // Debouncing drops taps that follow too closely on one another, so a double tap opens the
    // route once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRefreshTime = Utils.findRequiredViewAsType(source, AppointmentIds.ViewIds.tv_refresh_time, "field 'mTvRefreshTime'", TextView.class);
    view = Utils.findRequiredView(source, AppointmentIds.ViewIds.iv_refresh, "field 'mIvRefresh' and method 'onClick'");
    target.mIvRefresh = Utils.castView(view, AppointmentIds.ViewIds.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    refreshView = view;
    // The same debouncing on the refresh icon keeps a burst of taps from starting several fetches
    // at once.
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
    QueueCallActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvQueueCall = null;
    target.mEtSearch = null;
    target.mBtMyQueueCall = null;
    target.mTvRefreshTime = null;
    target.mIvRefresh = null;

    // Removing the listeners stops the views from calling into the released activity.
    myQueueCallView.setOnClickListener(null);
    myQueueCallView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

/*
 * Binds NewsDetailActivity's seven view fields from a source view and routes clicks on the back
 * and share views to its onClick. Both click listeners are DebouncingOnClickListener instances,
 * and the two clickable views are kept so unbind can detach them. unbind nulls every bound field,
 * removes both listeners and throws if called again.
 */
package com.alleno.hmrmyy.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.news.R;
import com.youku.player.base.YoukuPlayerView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from these views.
   */
  private View backView;
  private View shareView;

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvBigTitle'", TextView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", YoukuPlayerView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
    target.tvAttach = Utils.findRequiredViewAsType(source, R.id.tvAttach, "field 'tvAttach'", TextView.class);
    target.rcvAttach = Utils.findRequiredViewAsType(source, R.id.rcvAttach, "field 'rcvAttach'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'toolBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Share uses the same onClick as back; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    shareView = view;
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
    NewsDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBigTitle = null;
    target.playerView = null;
    target.wvContent = null;
    target.tvAttach = null;
    target.rcvAttach = null;
    target.toolBar = null;

    // Removing the listeners drops their captured reference to the activity along with the view
    // references.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

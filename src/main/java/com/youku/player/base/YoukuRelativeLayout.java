/*
 * Wraps RelativeLayout to pass configuration and size changes on to a single optional listener,
 * and makes the seven public remove methods it overrides throw, so code cannot detach children
 * through them. When no listener is set, these events reach only the superclass.
 */
package com.youku.player.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 优酷播放器的布局，用来监听大小变化和配置变化事件，限制了删除view.
 * 
 */
public class YoukuRelativeLayout extends RelativeLayout {
	/**
	 * Target for the forwarded events; each setYoukuRelativeListener call replaces it, and passing
	 * null stops forwarding.
	 */
	private YoukuRelativeListener youkuRelativeListener;

	public YoukuRelativeLayout(Context context) {
		super(context);
	}

	public YoukuRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YoukuRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The superclass handles the new configuration first, so the listener sees the view after the
	 * framework has processed it.
	 */
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (youkuRelativeListener != null) {
			youkuRelativeListener.onConfigurationChanged(newConfig);
		}
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (youkuRelativeListener != null) {
			youkuRelativeListener.onSizeChanged(w, h, oldw, oldh);
		}
	}

	/**
	 * Throws IllegalAccessError, which is an Error rather than an Exception, so a catch (Exception
	 * e) around a remove call will not catch it.
	 */
	public void removeAllViews() {
		throw new IllegalAccessError("this function has been deleted");
	}

	public void removeAllViewsInLayout() {
		throw new IllegalAccessError("this function has been deleted");
	}

	public void removeView(View view) {
		throw new IllegalAccessError("this function has been deleted");
	}

	public void removeViewAt(int index) {
		throw new IllegalAccessError("this function has been deleted");
	}

	public void removeViewInLayout(View view) {
		throw new IllegalAccessError("this function has been deleted");
	}

	public void removeViews(int start, int count) {
		throw new IllegalAccessError("this function has been deleted");
	}

	public void removeViewsInLayout(int start, int count) {
		throw new IllegalAccessError("this function has been deleted");
	}

	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
	}

	public void setYoukuRelativeListener(
			YoukuRelativeListener youkuRelativeListener) {
		this.youkuRelativeListener = youkuRelativeListener;
	}
}

/*
 * Installs itself as the process-wide default handler for uncaught exceptions. It passes each
 * throwable to a pluggable IThrowableHandler and then hands it on to whichever default handler was
 * in place before init. setThrowableHandler has to be called before a non-null throwable arrives,
 * because the handler is used without a null check.
 */
package com.youku.analytics.exception;

import android.content.Context;

import com.youku.analytics.utils.Log;

public class AnalyticsExceptionHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * The handler that was installed before this one, captured in init; it may be null.
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private IThrowableHandler mThrowableHandler;

	public AnalyticsExceptionHandler() {

	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public void init(Context context) {
		// The identity check stops a second init from saving this object as its own predecessor,
		// which would make uncaughtException call itself forever.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	public void setThrowableHandler(IThrowableHandler aThrowableHandler) {
		mThrowableHandler = aThrowableHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable aThrowable) {
		if (aThrowable == null) {
			Log.e("Exception is null in handleException");
		} else {
			mThrowableHandler.handleThrowable(aThrowable);
		}
		// Chaining to the earlier handler lets the platform's normal crash handling run after the
		// throwable has been recorded here.
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, aThrowable);
		}
	}
}

/*
 * Reports screen on, screen off and unlock events to a single listener. requestScreenStateUpdate
 * stores the listener, registers a broadcast receiver for the three system intents, and then
 * reports the current state once, which it reads through a reflectively looked-up
 * PowerManager.isScreenOn. stopScreenStateUpdate unregisters the receiver.
 */
package com.youku.analytics.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.lang.reflect.Method;

public class ScreenObserver {
	private static String TAG = "ScreenObserver";
	private ScreenBroadcastReceiver mScreenReceiver;
	private ScreenStateListener mScreenStateListener;
	private Context mContext;
	/**
	 * Static, so it is shared by every instance and reassigned by each constructor; if the lookup
	 * fails it is never assigned and stays null.
	 */
	private static Method mReflectScreenState;
	
	public interface ScreenStateListener {
		public void onScreenOn();
		public void onScreenOff();
		public void onUserPresent();
	}
	
	public ScreenObserver(Context aContext) {
		mContext = aContext;
		mScreenReceiver = new ScreenBroadcastReceiver();
		try {
			// The method is looked up by reflection, and a missing method is only logged, so
			// construction still succeeds.
			mReflectScreenState = PowerManager.class.getMethod("isScreenOn");
		} catch (NoSuchMethodException e) {
			android.util.Log.d(TAG, "API < 7," + e);
		}
	}

	private void firstGetScreenState() {
		PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		if (isScreenOn(powerManager)) {
			if (mScreenStateListener != null) {
				mScreenStateListener.onScreenOn();
			}
		} else {
			if (mScreenStateListener != null) {
				mScreenStateListener.onScreenOff();
			}
		}
	}
	
	private static boolean isScreenOn(PowerManager aPowerManager) {
		boolean screenState = false;
		try {
			// Any failure, including a null method from a failed lookup, is swallowed and leaves
			// the result false, so the listener is then told the screen is off.
			screenState = (Boolean) mReflectScreenState.invoke(aPowerManager);
		} catch (Exception e) { // ignore
		}
		return screenState;
	}

	private void startScreenBroadcastReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		// Without a Handler argument, onReceive runs on the main thread of the context's process.
		mContext.registerReceiver(mScreenReceiver, filter);
	}
	
	public void requestScreenStateUpdate(ScreenStateListener listener) {
		// The listener is stored before the receiver is registered because onReceive calls it
		// without a null check.
		mScreenStateListener = listener;
		// The receiver is registered before the current state is read, so a change that happens in
		// between still produces a callback.
		startScreenBroadcastReceiver();
		firstGetScreenState();
	}
	
	public void stopScreenStateUpdate() {
		// Android throws IllegalArgumentException if the receiver is not currently registered, for
		// example when this is called without a prior requestScreenStateUpdate or called twice.
		mContext.unregisterReceiver(mScreenReceiver);
	}
	
	private class ScreenBroadcastReceiver extends BroadcastReceiver {
		private String action = null;
		@Override
		public void onReceive(Context context, Intent intent) {
			// Intents with any other action fall through every branch and are ignored.
			action = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
				mScreenStateListener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
				mScreenStateListener.onScreenOff();
			} else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
				mScreenStateListener.onUserPresent();
			}
		}
	}
}

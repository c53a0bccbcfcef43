/*
 * Runs caughtRun and logs any Exception it throws instead of letting it escape the thread; Errors
 * are not caught and still propagate.
 */
package com.youku.analytics.exception;

import com.youku.analytics.utils.Log;

public abstract class CaughtThread implements Runnable {

	public abstract void caughtRun();

	@Override
	public final void run() {
		try {
			caughtRun();  
		} catch (Exception e) {
			Log.e("Thread Exception:"+e.toString());
		}
	}
}

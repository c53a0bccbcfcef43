/*
 * LogAdapter that writes each message to Android's Log at debug level.
 */
package com.soltebex.txutils.log;

import android.util.Log;

class DefaultLogAdapter implements LogAdapter {
    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }
}

// Stand-in for the analytics SDK's logger: writes to android.util.Log.
package com.youku.analytics.utils;

public class Log {
    private static final String TAG = "YoukuAnalytics";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }
}

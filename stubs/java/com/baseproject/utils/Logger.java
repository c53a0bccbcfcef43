// Stand-in for the player SDK's logger: writes to android.util.Log.
package com.baseproject.utils;

import android.util.Log;

public class Logger {
    public static boolean DEBUG = false;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

// Stand-in for the player SDK's utilities. hasInternet() answers false, so the SDK's own pings
// (IRIvt) are never sent.
package com.baseproject.utils;

import android.content.res.Resources;

public class Util {
    public static long TIME_STAMP;

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean hasInternet() {
        return false;
    }
}

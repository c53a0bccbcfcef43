// Stand-in for the player SDK's analytics wrapper. The service is not included: it sends nothing.
package com.youku.player.util;

import android.content.Context;

import java.util.HashMap;

public class AnalyticsWrapper {
    public static void trackExtendCustomEvent(Context context, String name, String page, String refer,
            String userId, HashMap<String, String> params) {
    }
}

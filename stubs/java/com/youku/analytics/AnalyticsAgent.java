// Stand-in for the analytics SDK's agent. The service is not included: every call does nothing,
// so the committed AnalyticsSend is never started and no event leaves the device.
package com.youku.analytics;

import android.content.Context;

import java.util.Map;

public class AnalyticsAgent {
    public static void unionInit(Context context, String clientId, String pid) {
    }

    public static void unionSetDebugMode(boolean debug) {
    }

    public static void unionSetTestMode(boolean test) {
    }

    public static void unionIsLogging(boolean logging) {
    }

    public static void unionOnClose() {
    }

    public static void unionOnEvent(String name, String type, Map<String, String> params) {
    }
}

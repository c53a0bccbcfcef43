// Stand-in for the player SDK's ad impression and click pings. The service is not included: it
// sends nothing.
package com.youku.player.util;

import com.youku.player.goplay.AdvInfo;

public class DisposableStatsUtils {
    public static void disposeSUS(AdvInfo info) {
    }

    public static void disposeSUE(AdvInfo info) {
    }

    public static void disposeVC(AdvInfo info) {
    }

    public static void disposeCUM(AdvInfo info) {
    }
}

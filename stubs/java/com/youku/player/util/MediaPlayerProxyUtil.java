// Stand-in for the player SDK's engine check: the native player is not included.
package com.youku.player.util;

public class MediaPlayerProxyUtil {
    public static boolean isUplayerSupported() {
        return false;
    }
}

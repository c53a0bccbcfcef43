// Stand-in for the player SDK's player utilities. The native player is not included; the ep
// cipher of cloud URLs is not included and throws if reached.
package com.youku.player.util;

import android.content.Context;
import android.content.res.Configuration;

import com.youku.player.YoukuPlayerProfile;

public class PlayerUtil {
    public static boolean useUplayer() {
        return false;
    }

    public static int getVersion() {
        return YoukuPlayerProfile.SDK_VERSION_CODE;
    }

    public static String getM3u8File(String playList) {
        return playList;
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String encryptAes(String data, String key) {
        throw new UnsupportedOperationException("cloud URL cipher not included");
    }
}

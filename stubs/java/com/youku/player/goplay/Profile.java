// Stand-in for the player SDK's play profile: platform, user agent, pid and player settings.
// There is no engine here, so the player type is not kept.
package com.youku.player.goplay;

import android.content.Context;

public class Profile {
    public static int PLANTFORM = 10001;
    public static String USER_AGENT, pid, NATIVE_LIB_PATH, ctype;
    public static int videoQuality;
    public static boolean USE_SYSTEM_PLAYER;

    public static void setVideoType_and_PlayerType(int type, Context context) {
    }
}

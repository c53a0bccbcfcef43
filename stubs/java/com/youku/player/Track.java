// Stand-in for the player SDK's play tracker. The service is not included: it records and sends
// nothing.
package com.youku.player;

import android.content.Context;

import com.youku.player.module.VideoUrlInfo;

public class Track {
    public static void forceEnd(Context context, VideoUrlInfo videoInfo, boolean isFullScreen) {
    }

    public static void clear() {
    }

    public static void pause() {
    }

    public static void pauseForIRVideo(Context context) {
    }
}

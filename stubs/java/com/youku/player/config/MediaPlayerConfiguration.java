// Stand-in for the player SDK's configuration singleton: the user agent of the current platform
// and the platform controller. There is no engine, so the decode setting is not kept.
package com.youku.player.config;

import com.youku.player.YoukuPlayerProfile;
import com.youku.player.base.YoukuController;
import com.youku.player.goplay.Profile;

public class MediaPlayerConfiguration {
    private static MediaPlayerConfiguration instance;

    public YoukuController mPlantformController = new YoukuController();

    public static synchronized MediaPlayerConfiguration getInstance() {
        if (instance == null) {
            instance = new MediaPlayerConfiguration();
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    public String getUserAgent() {
        return Profile.PLANTFORM == 10002 ? YoukuPlayerProfile.TUDOU_USER_AGENT : YoukuPlayerProfile.YOUKU_USER_AGENT;
    }

    public void setUseHardwareDecode(boolean useHardwareDecode) {
    }
}

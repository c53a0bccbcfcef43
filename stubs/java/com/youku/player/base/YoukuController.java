// Stand-in for the player SDK's platform controller (ad domain, secret, signed video URLs). No
// engine asks it for URLs here; URL signing is not included and throws if reached.
package com.youku.player.base;

import android.content.Context;

import com.youku.player.YoukuPlayerProfile;

import java.io.InputStream;

public class YoukuController {
    public void initIRVideo(Context context) {
    }

    public String getAdDomain() {
        return null;
    }

    public String processRawData(String rawData) {
        return rawData;
    }

    public String getPlatformSecret() {
        return YoukuPlayerProfile.YOUKU_SECRET;
    }

    public String getEncreptUrl(String url, String videoId, String token, String ip, String sid,
            InputStream is, String did) {
        throw new UnsupportedOperationException("video URL signing not included");
    }
}

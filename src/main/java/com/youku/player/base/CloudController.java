/*
 * Adapts the base controller for the cloud player. It skips the IR video setup, points ads at the
 * cloud ad domain and returns a fixed platform secret. It builds the playback URL by appending ip,
 * sid, token, did, ctype and an encrypted ep value.
 */
package com.youku.player.base;

import android.content.Context;

import com.youku.player.goplay.Profile;
import com.youku.player.util.PlayerUtil;
import com.youku.player.util.URLContainer;

import java.io.InputStream;
import java.net.URLEncoder;

public class CloudController extends YoukuController {

    @Override
    public void initIRVideo(Context context) {
    }

    @Override
    public String getAdDomain() {
        return URLContainer.CLOUD_AD_DOMAIN;
    }

    @Override
    public String processRawData(String rawData) {
        return super.processRawData(rawData);
    }

    @Override
    public String getPlatformSecret() {
        return "YOUR_PLATFORM_SECRET";
    }

    @Override
    public String getEncreptUrl(String url, String videoId, String token, String ip,
            String sid, InputStream is, String did) {
        String id = sid + "_" + videoId;
        // ep is the AES encryption of sid_videoId_token under a fixed key, URL-encoded so it can
        // be appended as a query value.
        String ep = PlayerUtil.encryptAes(id + "_" + token,
                "YOUR_AES_KEY_16B");
        ep = URLEncoder.encode(ep);
        return url + "&oip=" + ip + "&sid=" + sid + "&token=" + token + "&did=" + did
                + "&ev=1&ctype=" + Profile.ctype + "&ep=" + ep;

    }

}

// Stand-in for the native player's network cache: no native library, so it resolves, fetches and
// stores nothing.
package com.youku.uplayer;

public class PlayerNetCache {
    private static final PlayerNetCache INSTANCE = new PlayerNetCache();

    public static PlayerNetCache getInstance() {
        return INSTANCE;
    }

    public void setUserAgent(String userAgent) {
    }

    public void dnsPreParse() {
    }

    public void start(String path, long sizeMB) {
    }

    public void stop() {
    }

    public void clear() {
    }
}

// Stand-in for the player SDK's video info with its VIP trial terms.
package com.youku.player.module;

public class VideoInfo {
    public enum TryType {
        TRY_TIME, TRY_EPISODE, TRY_NO_SUPPORT
    }

    public static class TrailInfo {
        public TryType type;
        public int time;
    }

    private boolean vipVideo;
    private TrailInfo trailInfo;

    public boolean isVipVideo() {
        return vipVideo;
    }

    public TrailInfo getTrailInfo() {
        return trailInfo;
    }
}

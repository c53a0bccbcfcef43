// Stand-in for the player SDK's info of the video being played.
package com.youku.player.module;

public class VideoUrlInfo {
    public boolean isFirstLoaded;
    public String playType;
    public int[] isWaterMark;
    private int durationMills;
    private String title;

    public int getDurationMills() {
        return durationMills;
    }

    public String getTitle() {
        return title;
    }
}

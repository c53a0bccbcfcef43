// Stand-in for the player SDK's cache info of a video.
package com.youku.player.module;

public class VideoCacheInfo {
    public int seconds;
}

// Stand-in for the player SDK's ad list of a video.
package com.youku.player.goplay;

import java.util.List;

public class VideoAdvInfo {
    public List<AdvInfo> VAL;
}

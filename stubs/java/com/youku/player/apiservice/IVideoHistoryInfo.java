// Stand-in for the player SDK's host hook type IVideoHistoryInfo (no host sets it here).
package com.youku.player.apiservice;

public interface IVideoHistoryInfo {
}

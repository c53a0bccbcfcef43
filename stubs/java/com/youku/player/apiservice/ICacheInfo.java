// Stand-in for the player SDK's host hook type ICacheInfo (no host sets it here).
package com.youku.player.apiservice;

public interface ICacheInfo {
}

// Stand-in for the player SDK's screen orientation of the player.
package com.youku.player.base;

public enum Orientation {
    LAND, VERTICAL
}

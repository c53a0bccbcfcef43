// Stand-in for the player SDK's custom player info (branding).
package com.youku.player.module;

public class PlayerCustomInfo {
    private int nobrand_status;

    public int getNobrand_status() {
        return nobrand_status;
    }
}

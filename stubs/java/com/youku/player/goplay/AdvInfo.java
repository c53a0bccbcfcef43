// Stand-in for the player SDK's ad entry: resource type, resource URL, click URL.
package com.youku.player.goplay;

public class AdvInfo {
    public String RST, RS, CU;
}

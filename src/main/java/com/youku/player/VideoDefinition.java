/*
 * Maps integer quality codes to enum constants and back, with 0 as VIDEO_STANDARD, 1 as VIDEO_HD
 * and 2 as VIDEO_HD2. Any other integer falls back to VIDEO_STANDARD, so fromInt(toInt(x)) returns
 * x for each constant.
 */
package com.youku.player;

public enum VideoDefinition {
	VIDEO_HD2, VIDEO_HD, VIDEO_STANDARD;
	
	public static VideoDefinition fromInt(int type) {
		VideoDefinition def = VIDEO_STANDARD;
        switch (type) {
        case 0:
            def = VIDEO_STANDARD;
            break;
        case 1:
            def = VIDEO_HD;
            break;
        case 2:
            def = VIDEO_HD2;
            break;
        default:
            def = VIDEO_STANDARD;
            break;
        }
		return def;
	}
	
	public static int toInt(VideoDefinition irVideoType) {
		int def = 0;
        // A null argument throws NullPointerException here, because a switch on an enum
        // dereferences it.
        switch (irVideoType) {
        case VIDEO_STANDARD:
        	def = 0;
            break;
        case VIDEO_HD:
        	def = 1;
            break;
        case VIDEO_HD2:
        	def = 2;
            break;
        default:
        	def = 0;
            break;
        }
		return def;
	}
}

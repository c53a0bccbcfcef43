// Stand-in for the player SDK's play session ids: no play is tracked, so there is no session.
package com.youku.player.util;

public class SessionUnitil {
    public static String getPlayVVBeginSession() {
        return "";
    }
}

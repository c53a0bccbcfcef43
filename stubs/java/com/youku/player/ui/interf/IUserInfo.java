// Stand-in for the player SDK's hook that gives the signed-in user's id.
package com.youku.player.ui.interf;

public interface IUserInfo {
    String getUserID();
}

// Stand-in for the player SDK's listener of the player's back and full-screen buttons.
package com.youku.player.base;

public interface YoukuUIListener {
    void onBackBtnClick();

    void onFullBtnClick();
}

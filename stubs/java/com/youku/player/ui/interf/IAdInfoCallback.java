// Stand-in for the player SDK's callback of pre-roll ad state.
package com.youku.player.ui.interf;

public interface IAdInfoCallback {
    void onAdBegin(int count);

    void onAdCountUpdate(int count);

    void onAdEnd(int count);
}

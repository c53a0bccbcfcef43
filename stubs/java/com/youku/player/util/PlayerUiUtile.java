// Stand-in for the player SDK's plugin loader: there is no plugin dex to load.
package com.youku.player.util;

import android.content.Context;

public class PlayerUiUtile {
    public static void initDex(Context context) {
    }
}

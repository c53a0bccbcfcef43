// Stand-in for the player SDK's listener of the player layout's size and configuration.
package com.youku.player.base;

import android.content.res.Configuration;

public interface YoukuRelativeListener {
    void onConfigurationChanged(Configuration newConfig);

    void onSizeChanged(int w, int h, int oldw, int oldh);
}

// Stand-in for the player SDK's repackaged image loading listener (obfuscated interface a).
package com.thx.imageloader.core.d;

import android.graphics.Bitmap;
import android.view.View;

import com.thx.imageloader.core.assist.FailReason;

public interface a {
    void onLoadingStarted(String uri, View view);

    void onLoadingFailed(String uri, View view, FailReason failReason);

    void onLoadingComplete(String uri, View view, Bitmap bitmap);

    void onLoadingCancelled(String uri, View view);
}

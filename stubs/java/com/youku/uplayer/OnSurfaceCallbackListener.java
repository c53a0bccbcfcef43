// Stand-in for the native player's surface listener.
package com.youku.uplayer;

import android.view.SurfaceHolder;

public interface OnSurfaceCallbackListener {
    void surfaceCreated(SurfaceHolder holder);

    void surfaceDestroyed(SurfaceHolder holder);

    void surfaceChanged(SurfaceHolder holder, int format, int width, int height);
}

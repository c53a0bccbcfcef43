// Stand-in for the player SDK's media player contract; it draws into the player's surface.
package com.youku.player.ui.interf;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.youku.uplayer.OnSurfaceCallbackListener;

public interface IBaseMediaPlayer extends SurfaceHolder.Callback {
    void setOnSurfaceCallbackListener(OnSurfaceCallbackListener listener);

    void changeVideoSize(int width, int height);

    void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);

    void clearListener();
}

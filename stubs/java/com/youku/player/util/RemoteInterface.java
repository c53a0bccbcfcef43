// Stand-in for the player SDK's source of its playback engine (a plugin dex with a native
// player). The engine is not included: the delegate and media player given here play nothing,
// show no ad and make no request; they only keep the pause and release flags.
package com.youku.player.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.youku.player.VideoDefinition;
import com.youku.player.base.AdDetailHelper;
import com.youku.player.base.IMediaPlayerDelegate;
import com.youku.player.goplay.VideoAdvInfo;
import com.youku.player.ui.interf.IAdInfoCallback;
import com.youku.player.ui.interf.IBaseMediaPlayer;
import com.youku.player.ui.interf.IPlayerInfoCallback;
import com.youku.uplayer.OnSurfaceCallbackListener;

import java.util.Collections;
import java.util.List;

/**
 * Each call to either factory builds a new idle object. The delegate reports zero positions, sizes
 * and durations, no head or tail, no current definition, an empty definition list and no pause ad,
 * and says ad display has finished. Start and pause only flip isPause, and release only sets
 * isReleased. Every play, seek and callback or listener setter does nothing. The media player
 * ignores all surface and size calls.
 */
public class RemoteInterface {
    public static IMediaPlayerDelegate getMediaPlayerDelegate() {
        return new IdleDelegate();
    }

    public static IBaseMediaPlayer getMediaPlayer() {
        return new IdleMediaPlayer();
    }

    private static class IdleDelegate extends IMediaPlayerDelegate {
        protected void initial() { }
        protected boolean isAdvShowFinished() { return true; }
        protected void onVVBegin() { }
        protected void onVVEnd() { }
        protected void onComplete() { }
        protected boolean isHardDecode() { return false; }
        protected void changeVideoDefinition(VideoDefinition def) { }
        protected int getVideoHeight() { return 0; }
        protected int getVideoWidth() { return 0; }
        protected int getAdvDuration() { return 0; }
        protected void stop() { }
        protected void setPlayerInfoCallback(IPlayerInfoCallback callback) { }
        protected void setAdInfoCallback(IAdInfoCallback callback) { }
        protected boolean isPlayLocalType() { return false; }
        protected void playLocalVideo(String path, String id, String title, int streamSize,
                VideoDefinition def, int playedTime) { }
        protected void playLocalVideo(String path, int playedTime) { }
        protected int getHeadPosition() { return 0; }
        protected int getTailPosition() { return 0; }
        protected void reset() { }
        protected boolean isPlaying() { return false; }
        protected int getCurrentPosition() { return 0; }
        protected int getDuration() { return 0; }
        protected boolean hasVideoHead() { return false; }
        protected boolean hasVideoTail() { return false; }
        protected VideoDefinition getCurrentVideoDefinition() { return null; }
        protected List<VideoDefinition> getSupportVideoDefinitions() { return Collections.emptyList(); }
        protected void replayVideo() { }
        protected void retry() { }
        protected void playVideoWithPassword(String vid, String password) { }
        protected void playVideo(String vid) { }
        protected void playTudouVideoWithPassword(String code, String password) { }
        protected void playTudouVideo(String code) { }
        protected void playTudouVideo(String videoId, int audioLang) { }
        protected void playYoukuPrivateVideo(String vid, String encpass) { }
        protected void playTudouAlbum(String albumId, int audioLang) { }
        protected void playTudouAlbum(String albumId) { }
        protected void playHLS(String urls) { }
        protected void loadingPause() { }
        protected void setFirstUnloaded() { }
        protected void onKeyBack() { }
        protected void start() { isPause = false; }
        public void release() { isReleased = true; }
        protected void pause() { isPause = true; }
        protected void seekToPausedADShowing(int seekTime) { }
        protected void seekTo(int seekTime) { }
        protected void clearEnd() { }
        public VideoAdvInfo getPauseAdvInfo() { return null; }
        public void setOnPauseAdvGetListener(OnPauseAdvGetListener l) { }
        public void showAdvDetail(Context context, int position,
                AdDetailHelper.OnShowAdvInBrowserResult result) { }
    }

    private static class IdleMediaPlayer implements IBaseMediaPlayer {
        public void surfaceCreated(SurfaceHolder holder) { }
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }
        public void surfaceDestroyed(SurfaceHolder holder) { }
        public void setOnSurfaceCallbackListener(OnSurfaceCallbackListener listener) { }
        public void changeVideoSize(int width, int height) { }
        public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) { }
        public void clearListener() { }
    }
}

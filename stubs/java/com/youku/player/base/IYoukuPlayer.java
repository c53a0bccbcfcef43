// Stand-in for the player SDK's player contract, as YoukuSurfaceView implements it. Orientation
// here names the constants of the top-level Orientation under the SDK's nested name.
package com.youku.player.base;

import com.youku.player.VideoDefinition;
import com.youku.player.ui.interf.IUserInfo;

import java.util.List;

/**
 * Declares the player operations: starting local, cloud, Youku, Tudou and private videos, play,
 * pause, seek and replay, definition choice, screen and orientation control, listeners and
 * lifecycle, as an interface with no behaviour of its own.
 */
public interface IYoukuPlayer {
    final class Orientation {
        public static final com.youku.player.base.Orientation LAND = com.youku.player.base.Orientation.LAND;
        public static final com.youku.player.base.Orientation VERTICAL = com.youku.player.base.Orientation.VERTICAL;
    }

    List<VideoDefinition> getSupportVideoDefinitions();
    String getTitle();
    VideoDefinition getCurrentVideoDefinition();
    boolean changeVideoDefinition(VideoDefinition def);
    boolean getUseOrientation();
    boolean hasVideoHead();
    boolean hasVideoTail();
    boolean isAdPlaying();
    boolean isAdShowing();
    boolean isFullScreen();
    boolean isPlaying();
    boolean isRealVideoStart();
    boolean isReleased();
    boolean isShowBackBtn();
    boolean isShowPasswordDialog();
    int getAdvDuration();
    int getCurrentPosition();
    int getDuration();
    int getHeadPosition();
    int getTailPosition();
    void adaptVideoSize();
    void changeOrientation();
    void changeSurfaceViewSize(int width, int height);
    void goFullScreen();
    void goSmallScreen();
    void hideSystemUI();
    void init(YoukuRelativeLayout rl);
    void lockOrientation(boolean isLock);
    void onDestroy();
    void onPause();
    void onResume();
    void pause();
    void play();
    void playCloudVideo(String vid);
    void playLocalVideo(String vid, String playList, String extra, int bitmap, VideoDefinition defintion, int platform, int seq);
    void playLocalVideo(String vid, String playList, String extra, int bitmap, VideoDefinition defintion, int seq);
    void playTudouAlbum(String vid);
    void playTudouVideo(String vid);
    void playYoukuPrivateVideo(String playId, String encrootid);
    void playYoukuVideo(String vid);
    void recreateSurfaceView();
    void release();
    void replay();
    void seekTo(int msec);
    void setILoginInfo(IUserInfo loginInfo);
    void setPlayerListener(PlayerListener listener);
    void setPreferVideoDefinition(VideoDefinition def);
    void setShowBackBtn(boolean visible);
    void setShowPasswordDialog(boolean isShow);
    void setSkipHead(boolean skip_head);
    void setUIListener(YoukuUIListener listener);
    void setUseOrientation(boolean useOrientation);
    void showSystemUI();
    void stop();
}

/*
 * Abstract contract for the object that drives a player. Subclasses implement playback control,
 * meaning start, pause, seek, stop and release. They also implement the local, HLS, password,
 * private and album play methods, plus queries for position, duration, definitions and ad state.
 * Playback flags live in public instance fields that callers read and write directly, with no
 * accessors. Static fields hold host-supplied services set through the static setters and read by
 * helpers such as getUserID, so every delegate in the process shares them.
 */
package com.youku.player.base;

import android.content.Context;

import com.youku.player.VideoDefinition;
import com.youku.player.apiservice.ICacheInfo;
import com.youku.player.apiservice.IDownloadApk;
import com.youku.player.apiservice.ILanguageCode;
import com.youku.player.apiservice.IPayCallBack;
import com.youku.player.apiservice.IVideoHistoryInfo;
import com.youku.player.config.MediaPlayerConfiguration;
import com.youku.player.goplay.VideoAdvInfo;
import com.youku.player.module.VideoUrlInfo;
import com.youku.player.ui.interf.IAdInfoCallback;
import com.youku.player.ui.interf.IBaseMediaPlayer;
import com.youku.player.ui.interf.IPlayerInfoCallback;
import com.youku.player.ui.interf.IUserInfo;

import java.io.InputStream;
import java.util.List;

public abstract class IMediaPlayerDelegate {

    /**
     * 历史回放 继续播放 的视频 起播的前 提前播放的 秒数
     */
    public static int mHistoryReplayTime = 10;

    public Orientation currentOriention;
    /**
     * Static as well, so its value is shared by every delegate rather than kept per playback.
     */
    public static String playCode = "-998";
    /**
     * 广告类型
     */
    public int mAdType = 0;
    public IBaseMediaPlayer mediaPlayer;
    public VideoUrlInfo videoInfo;
    public boolean isVVBegin998Send;
    public boolean isStartPlay;
    public boolean isAdStartSended = false;
    public boolean isAdEndSended = false;
    public boolean isComplete = false;
    public boolean isFullScreen = false;
    public boolean isADShowing = false;
    /**
     * Starts as an empty string rather than null.
     */
    public String nowVid = "";
    public boolean isLoading = false;
    public boolean isShowInteract = false;
    public boolean isPause = false;
    public boolean isChangeLan = false;
    public boolean changeQuality = false;
    public String playType;
    public int lastPosition = 0;
    public boolean isReleased = false;
    public boolean hasRight = true;
    public boolean onPause = false;
    public static IUserInfo mIUserInfo;
    public static IDownloadApk mIDownloadApk;
    public static ILanguageCode mILanguageCode;
    public static IVideoHistoryInfo mIVideoHistoryInfo;
    public static ICacheInfo mICacheInfo;
    public static IPayCallBack mIPayCallBack;
    public static InputStream is;

    protected abstract void initial();

    /**
     * Returns an empty string when no IUserInfo has been registered through setIUserInfo;
     * otherwise it returns whatever that object gives.
     */
    public static String getUserID() {
        if (mIUserInfo != null) {
            return mIUserInfo.getUserID();
        } else {
            return "";
        }
    }

    /**
     * 获取广告是否显示结束
     */
    protected abstract boolean isAdvShowFinished();

    /**
     * Writes to the MediaPlayerConfiguration singleton, so the choice is global rather than per
     * delegate.
     */
    protected static void setHardDecode(boolean isHardDecode) {
        MediaPlayerConfiguration.getInstance().setUseHardwareDecode(isHardDecode);
    }
    /**
     * These setters only assign static fields: a later call replaces the earlier value for every
     * delegate, and passing null clears it, after which getUserID returns an empty string.
     */
    public static void setIUserInfo(IUserInfo iUserInfo) {
        mIUserInfo = iUserInfo;
    }
    public static void setIDownloadApk(IDownloadApk iDownloadApk) {
        mIDownloadApk = iDownloadApk;
    }
    public static void setILanguageCode(ILanguageCode iLanguageCode) {
        mILanguageCode = iLanguageCode;
    }
    public static void setIVideoHistoryInfo(IVideoHistoryInfo iVideoHistoryInfo) {
        mIVideoHistoryInfo = iVideoHistoryInfo;
    }

    protected abstract void onVVBegin();

    protected abstract void onVVEnd();

    protected abstract void onComplete();

    protected abstract boolean isHardDecode();
    protected abstract void changeVideoDefinition(VideoDefinition createByUIType);

    protected abstract int getVideoHeight();

    protected abstract int getVideoWidth();

    protected abstract int getAdvDuration();

    protected abstract void stop();

    protected abstract void setPlayerInfoCallback(IPlayerInfoCallback iPlayerInfoCallback);

    protected abstract void setAdInfoCallback(IAdInfoCallback iAdInfoCallback);

    protected abstract boolean isPlayLocalType();

    /**
     * The shorter overload below takes only the path and the played time, with no id, title,
     * stream size or definition.
     */
    protected abstract void playLocalVideo(String path, String id, String title, int streamSize,
            VideoDefinition playingVideoDefinition, int playedTime);

    protected abstract void playLocalVideo(String path, int playedTime);

    /**
     * 获取片头的时间
     */
    protected abstract int getHeadPosition();

    /**
     * 获取片尾的时间
     */
    protected abstract int getTailPosition();

    protected abstract void reset();

    protected abstract boolean isPlaying();

    protected abstract int getCurrentPosition();

    protected abstract int getDuration();

    protected abstract boolean hasVideoHead();

    protected abstract boolean hasVideoTail();
    protected abstract VideoDefinition getCurrentVideoDefinition();

    protected abstract List<VideoDefinition> getSupportVideoDefinitions();

    protected abstract void replayVideo();

    protected abstract void retry();

    protected abstract void playVideoWithPassword(String vid, String password);

    protected abstract void playVideo(String vid);

    protected abstract void playTudouVideoWithPassword(String code, String password);

    protected abstract void playTudouVideo(String code);

    protected abstract void playTudouVideo(String videoId, int audioLang);

    protected abstract void playYoukuPrivateVideo(String vid, String encpass);

    protected abstract void playTudouAlbum(String albumId, int audioLang);

    protected abstract void playTudouAlbum(String albumId);

    protected abstract void playHLS(String urls);

    protected abstract void loadingPause();

    protected abstract void setFirstUnloaded();

    protected abstract void onKeyBack();

    protected abstract void start();

    public abstract void release();

    protected abstract void pause();

    /**
     * 广告显示且暂停时跳转
     */
    protected abstract void seekToPausedADShowing(int seekTime);
    protected abstract void seekTo(int seekTime);

    protected abstract void clearEnd();
    public abstract VideoAdvInfo getPauseAdvInfo();
    public abstract void setOnPauseAdvGetListener(OnPauseAdvGetListener l);
    /**
     * The callback type is AdDetailHelper's, whose showInBrowser accepts null and then reports
     * nothing.
     */
    public abstract void showAdvDetail(Context context, int postion, AdDetailHelper.OnShowAdvInBrowserResult onShowAdvInBrowserResult);

    /**
     * Single-method callback type taken by setOnPauseAdvGetListener.
     */
    public interface OnPauseAdvGetListener {
        public void onPauseAdvGet();
    }
}

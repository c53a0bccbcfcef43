// Stand-in for the player SDK's callback of player state, as YoukuSurfaceView implements it.
package com.youku.player.ui.interf;

import com.youku.player.base.PlayerErrorInfo;
import com.youku.player.module.PlayerCustomInfo;
import com.youku.player.module.VideoCacheInfo;
import com.youku.player.module.VideoInfo;

/**
 * Player state events; the idle delegate in RemoteInterface discards any callback set on it, so
 * reports none.
 */
public interface IPlayerInfoCallback {
    void OnCurrentPositionChanged(int msec);
    VideoCacheInfo getVideoCacheInfo(String macString);
    void needPay(String tip);
    void onBufferingUpdate(int percent);
    void onComplete();
    void onCustomInfoGetted(PlayerCustomInfo customInfo);
    void onDecodeChanged(boolean usesHardwareDecode);
    void onError(int errorCode, PlayerErrorInfo errorInfo);
    void onLoaded();
    void onLoading();
    void onNetSpeedChanged(int netSpeed);
    void onPrepared();
    void onRealVideoStart();
    void onSeekComplete();
    void onStartRenderVideo();
    void onTimeout();
    void onVideoDefinitionChanged();
    void onVideoInfoGetted(boolean isSuccess, VideoInfo videoInfo);
    void onVideoNeedPassword(int type);
    void onVideoSizeChanged(int videoWidth, int videoHeight);
}

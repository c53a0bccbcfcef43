/*
 * Player events arrive as plain method calls. Errors come with a PlayerErrorInfo, video metadata
 * comes with a success flag, and progress comes as integer counts, percentages and positions.
 */
package com.youku.player.base;

import com.youku.player.module.VideoInfo;

/**
 * 播放器回调，所有方法为空实现，按需重写。
 */
public class PlayerListener {
    public void onVideoDefinitionChanged() {
    };
    
    public void onNetSpeedChanged(int downloadSpeed) {
    };

    public void onStartRenderVideo() {

    }

    public void onVideoInfoGetted(boolean success,
            VideoInfo videoInfo) {

    }

    public void onVideoNeedPassword(int errorType) {

    }

    public void onRealVideoStart() {
    }

    public void onAdBegin(int position) {
    }

    public void onLoading() {
    }

    public void onLoaded() {
    }

    public void onAdEnd(int position) {
    }

    public void onAdCountUpdate(int count) {
    }

    public void onPrepared() {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onBufferingUpdate(int percent) {
    }

    public void onComplete() {
    }

    public void onTimeout() {
    }
    
    /**
     * errorInfo carries PlayerErrorInfo's description and web URL, either of which stays null if
     * it was never set.
     */
    public void onError(int errorCode, PlayerErrorInfo errorInfo) {
    }
    
    public void needPay(String code) {
    }

    public void onSeekComplete() {
    }

    /**
     * Unlike the other callbacks this name starts with a capital letter, so an override must match
     * that spelling exactly or it will not be called.
     */
    public void OnCurrentPositionChanged(int currentPosition) {

    }
}

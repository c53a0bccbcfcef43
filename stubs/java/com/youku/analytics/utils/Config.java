// Stand-in for the analytics SDK's settings. Nothing sets gdid, so the committed sender never
// posts (it skips sending while gdid is empty).
package com.youku.analytics.utils;

public class Config {
    public static String appid, pid, guid, gdid, appname, appver, brand, btype, os, osver, imei, imsi,
            uuid, mac, displayName, rguid, sessionId, ip, locationProvider, userid, userAgent;
    public static String sdkver = "2.3";
    public static int wt, ht, sendBuffer, sendMax, sendLimit, maxSendRetryCount, maxWriteRetryCount;
    public static long scanInterval, sessionInterval, sendInterval, heartInterval, saveInterval,
            durationTimeOut;
    public static boolean isTest, isTestMode, isInstantSend, isHeart, isSdkinitial, isTrackLocation;

    public enum enumForMergeMethod {
    }
}

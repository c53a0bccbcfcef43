// Stand-in for the analytics SDK's tools. The service is not included: it reads no device ids,
// reports no network (so nothing is sent) and has no SD-card path; the payload codec (compress,
// key, cipher, user-id decoding) is not included and throws if reached.
package com.youku.analytics.utils;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.youku.player.YoukuPlayerApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class Tools {
    public static Context getContext() {
        return YoukuPlayerApplication.context;
    }

    public static String getIMEI(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getGUID(Context context) {
        return "";
    }

    public static String getGDID(Context context) {
        return "";
    }

    public static String getUUID(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        return "";
    }

    public static String getNetworkType(Context context) {
        return "";
    }

    public static String getWifiName(Context context) {
        return "";
    }

    public static String getOperator(Context context) {
        return "";
    }

    public static boolean isNetworkConnected(Context context) {
        return false;
    }

    public static int getHeadSet(Context context) {
        return 0;
    }

    public static Location getLocation() {
        return null;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppName() {
        return "";
    }

    public static String getAppVersionName(Context context) {
        return "";
    }

    public static String getAppVersionCode(Context context) {
        return "";
    }

    public static String getFormatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public static String getFormatDateTime(long time) {
        return getFormatTime(time);
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String createSessionId(Context context) {
        return UUID.randomUUID().toString();
    }

    public static String formatDouble(String value, int scale) {
        return new BigDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    public static String findNotHitExtend(Map<String, String> known, Map<String, String> extra) {
        return "";
    }

    public static String getSDPath() {
        return null;
    }

    public static String getDirName() {
        return "";
    }

    public static String getDirectoryNameForTest(Context context) {
        return "";
    }

    public static void makeRootDirectory(String path) {
    }

    public static byte[] compress(byte[] data) {
        throw new UnsupportedOperationException("analytics codec not included");
    }

    public static String aesEncodeWithBase64(String key, byte[] data) {
        throw new UnsupportedOperationException("analytics codec not included");
    }

    public static String getAESKEY(Context context, String time) {
        throw new UnsupportedOperationException("analytics codec not included");
    }

    public static byte[] decrypt(byte[] data, String key) {
        throw new UnsupportedOperationException("analytics codec not included");
    }

    public static String decompress(byte[] data) {
        throw new UnsupportedOperationException("analytics codec not included");
    }

    public static String evaluate(String base64UserId) {
        throw new UnsupportedOperationException("analytics codec not included");
    }
}

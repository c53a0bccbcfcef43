// Stand-in for the analytics SDK's storage. The service is not included: it keeps no event cache
// and writes nothing to the SD card.
package com.youku.analytics.utils;

import android.content.Context;

import java.io.File;

public class StorageTools {
    public static String getLocalCache(Context context) {
        return "";
    }

    public static boolean writeToLocalCache(Context context, String data, boolean append) {
        return false;
    }

    public static void deleteLocalCache(Context context) {
    }

    public static int getEventNumber(Context context) {
        return 0;
    }

    public static String getSdCardFileContent(String fileName) {
        return "";
    }

    public static void saveToSDCard(File file, String data, boolean append) {
    }

    public static void appendSaveToSDCard(File file, String data) {
    }

    public static void deleteSDCardFile(File file) {
    }
}

package com.soltebex.txutils.util;

import java.io.File;

public class AppUtils2 {
    public static boolean isAppInstalled(String packageName){
        // Tests for the per-package data directory. exists() returns false when the directory
        // cannot be seen.
        return new File("/data/data/"+packageName).exists();
    }
}

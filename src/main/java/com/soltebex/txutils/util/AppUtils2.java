package com.soltebex.txutils.util;

import android.content.pm.PackageManager;

import com.soltebex.txutils.TxInitializer;

public class AppUtils2 {
    public static boolean isAppInstalled(String packageName){
        // Asks the package manager, which sees the packages named in the manifest's queries.
        try {
            TxInitializer.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

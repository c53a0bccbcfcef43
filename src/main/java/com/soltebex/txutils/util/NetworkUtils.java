/*
 * Reports whether the active network, or the Wi-Fi network in particular, is available, using
 * ConnectivityManager. Returns false whenever the context, the manager or the network info is
 * missing.
 */
package com.soltebex.txutils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * 上下文是否有效网络
     */
    public static boolean isNetworkAvailable(Context context){
        if(context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // isAvailable means a connection is possible, not that one is established.
                if (info != null)
                    return info.isAvailable();
            }
        }
        return false;
    }
    public static boolean isWifiAvailable(Context context){
        if(context !=null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager!=null){
                // Looks up the Wi-Fi network by type, whether or not it is the active network.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(networkInfo!=null)
                    return networkInfo.isAvailable();
            }
        }
        return false;
    }
}

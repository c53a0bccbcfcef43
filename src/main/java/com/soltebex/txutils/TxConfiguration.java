/*
 * Holds the settings that TxInitializer reads. These include the context, the HTTP cache folder
 * and its max-age, two flags, an optional OkHttp builder and image loader, and the values that
 * identify the app. It is built with the constructor and then adjusted through setters that return
 * the same object, so calls can be chained.
 */
package com.soltebex.txutils;

import android.content.Context;

import com.soltebex.txutils.imageloader.ImageLoaderEngine;

import okhttp3.OkHttpClient;

/**
 * What TxInitializer sets the process up with.
 */
public class TxConfiguration {
    Context context;
    /**
     * Folder of the HTTP cache on external storage; null turns the cache off.
     */
    String cacheDir;
    /**
     * max-age, in seconds, given to cached responses while online.
     */
    int cacheMode;
    /**
     * debug, tokenRefresh, httpClientBuilder and imageLoaderEngine have no setters in this class,
     * so only code in this package can assign them.
     */
    boolean debug;
    boolean tokenRefresh;
    OkHttpClient.Builder httpClientBuilder;
    ImageLoaderEngine imageLoaderEngine;
    private String hospital;
    private String appType;
    private String appKey;
    private String downloadPath;

    public TxConfiguration(Context context, String hospital, String appType, String appKey) {
        this.context = context;
        this.hospital = hospital;
        this.appType = appType;
        this.appKey = appKey;
    }

    /**
     * A null folder turns the cache off whatever maxAge is, because isCacheEnabled looks only at
     * the folder.
     */
    public TxConfiguration setCache(String cacheDir, int maxAge) {
        this.cacheDir = cacheDir;
        this.cacheMode = maxAge;
        return this;
    }

    public TxConfiguration setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public boolean isCacheEnabled() {
        return cacheDir != null;
    }

    public String getHospital() {
        return hospital;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * UpdateManager sends this key with its version query.
     */
    public String getAppKey() {
        return appKey;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}

/*
 * Builds and holds the app-wide networking setup from a TxConfiguration. init creates or reuses an
 * OkHttpClient builder and may add a disk cache with a cache interceptor that takes network state
 * into account. From the same config it then sets the log level, the image loader engine and the
 * database. The singleton keeps the built client, the config and the context so other code can
 * read them through the getters after init has run. configureCache reads config and getContext(),
 * so it only works once init has assigned config.
 */
package com.soltebex.txutils;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.soltebex.txutils.util.NetworkUtils;
import com.soltebex.txutils.db.manager.DbManager;
import com.soltebex.txutils.imageloader.impl.DefaultImageLoader;
import com.soltebex.txutils.log.LogLevel;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.interceptor.HeaderInterceptor;
import com.soltebex.txutils.network.executor.AppExecutor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TxInitializer {

    public static final String TAG = TxInitializer.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private volatile static TxInitializer instance;

    private TxConfiguration config;
    private OkHttpClient httpClient;
    private Context appContext;

    /**
     * Fetched when the singleton is first constructed, independent of whether init has run.
     */
    private AppExecutor networkManager = AppExecutor.getInstance();

    public static TxInitializer getInstance() {
        if (instance == null) {
            synchronized (TxInitializer.class) {
                if (instance == null) {
                    instance = new TxInitializer();
                }
            }
        }
        return instance;
    }

    private void configureCache(OkHttpClient.Builder httpClientBuilder) {

        String cacheDirPath;

        // 构建缓存路径
        if (Environment.getExternalStorageDirectory() != null) {
            // Both branches start from the app's internal cache dir. The config.cacheDir subfolder
            // is appended only when external storage reports a directory.
            cacheDirPath = config.context.getApplicationContext().getCacheDir().getAbsolutePath()
                    + File.separator + config.cacheDir;
        } else {
            cacheDirPath = config.context.getApplicationContext().getCacheDir().getAbsolutePath();
        }

        // 检查并创建文件路径
        File cacheDir = new File(cacheDirPath, "");
        if (!cacheDir.exists()) {
            // mkdir creates only the last path level and its result is ignored, so the parent
            // cache dir must already exist.
            cacheDir.mkdir();
        }

        Logger2.log(cacheDir.getAbsolutePath());
        // The size limit is 50 * 1024 * 1024 = 52,428,800 bytes.
        Cache cache = new Cache(cacheDir, 50 * 1024 * 1024);

        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // With no network the request is rewritten to FORCE_CACHE, so it can only be
                // answered from the disk cache.
                if (!NetworkUtils.isNetworkAvailable(config.context)) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response response = chain.proceed(request);
                Response.Builder responseBuilder =
                        response.newBuilder();
                // Response headers are rewritten so the cache stores the response with a lifetime
                // chosen here. Online it uses config.cacheMode, or the request's cache-control
                // text when tokenRefresh is set. Offline it allows stale entries up to 60*60*24*28
                // = 2,419,200 seconds, which is 28 days.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    if (config.tokenRefresh) {
                        responseBuilder.header("Cache-Control", "public, max-age=" +
                                request.cacheControl().toString());
                    } else {
                        // 有网络时 ，设置缓存超时时间
                        responseBuilder.header("Cache-Control", "public, max-age=" +
                                config.cacheMode);
                    }
                } else {
                    // 无网络时，设置超时为4周
                    responseBuilder.header("Cache-Control", "public, only-if-cached, max-stale=" +
                            60 * 60 * 24 * 28);
                }
                return responseBuilder.removeHeader("Pragma").build();
            }
        };
        // The same interceptor is registered twice, as a network and as an application
        // interceptor, so it runs at both points of the chain.
        httpClientBuilder.addNetworkInterceptor(cacheInterceptor);
        httpClientBuilder.addInterceptor(cacheInterceptor);
        httpClientBuilder.cache(cache);
        httpClientBuilder.retryOnConnectionFailure(true);
    }

    /**
     * Synchronized so concurrent calls do not interleave while replacing config and client.
     * config.context must be an Application instance because it is cast for DbManager. Calling
     * init again rebuilds the client from the given config.
     */
    public synchronized void init(TxConfiguration config) {
        this.config = config;

        //外部未指定httpclientbuilder
        if (config.httpClientBuilder == null) {
            config.httpClientBuilder = new OkHttpClient.Builder();
            //配置缓存
            if (config.isCacheEnabled()) {
                // configureCache runs before TokenInterceptor and HeaderInterceptor are added, so
                // its interceptor comes first among the application interceptors.
                configureCache(config.httpClientBuilder);
            }
            config.httpClientBuilder.addInterceptor(new TokenInterceptor(config))
                    .addInterceptor(new HeaderInterceptor(
                            config.context.getString(ResourceIds.string.tx_app_name), config.debug))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
        }
        // getHttpClient returns this built client. The builder stays in config, and later changes
        // to it do not alter this client.
        httpClient = config.httpClientBuilder.build();
        appContext = config.context;

        if (config.debug) {
            Logger2.defaultSettings().setLogLevel(LogLevel.FULL);
        } else {
            Logger2.defaultSettings().setLogLevel(LogLevel.NONE);
        }

        // A null engine selects DefaultImageLoader; otherwise the supplied engine is set globally.
        if (config.imageLoaderEngine == null) {
            //默认初始化
            DefaultImageLoader.init(config.context);

        } else {
            //用户设置的全局ImageLoaderEngine
            ImageLoaderManager.getInstance().setEngine(config.imageLoaderEngine);
        }

        //初始化数据库
        DbManager.init((Application) config.context);
        DbManager.setDebug(config.debug);

        // Sets up a separate OkHttpUtils client with 300-second timeouts and its own logging
        // interceptor. It shares no cache, token or header handling with httpClient.
        com.zhy.http.okhttp.OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .addInterceptor(new com.zhy.http.okhttp.log.LoggerInterceptor(config.context.getString(ResourceIds.string.tx_app_name))).build());

    }

    /**
     * Null until init has run.
     */
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public Context getContext() {
        return appContext;
    }

    public TxConfiguration getConfig() {
        return config;
    }

    public AppExecutor getNetworkManager() {
        return networkManager;
    }
}

/*
 * An OkHttp interceptor that rebuilds each outgoing request with fixed Accept and User-Agent
 * headers and passes it down the chain. When debug is set, it also logs the method, URL and status
 * code, using the app name as the log tag.
 */
package com.soltebex.txutils.network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's name and JSON accept headers; logs each call in debug builds.
 */
public class HeaderInterceptor implements Interceptor {

    private final String appName;
    private final boolean debug;

    public HeaderInterceptor(String appName, boolean debug) {
        this.appName = appName;
        this.debug = debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any value already set under that name rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("User-Agent", appName)
                .build();
        Response response = chain.proceed(request);
        if (debug) {
            Log.d(appName, request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}

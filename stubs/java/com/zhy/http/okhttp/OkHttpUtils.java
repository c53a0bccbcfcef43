// Stand-in for okhttputils' OkHttpUtils (the library is not served by a registry): holds the
// OkHttpClient that the library's requests go through.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    /**
     * Keeps the last client given and returns nothing, unlike okhttputils, whose initClient keeps
     * the first client and returns its instance.
     */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }
}

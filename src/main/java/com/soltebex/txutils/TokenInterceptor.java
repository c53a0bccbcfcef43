/*
 * An OkHttp interceptor that reads the session token again for every request, so a login or logout
 * applies to the next call without rebuilding the client.
 */
package com.soltebex.txutils;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with the logged-in user's token ("Authorization: <type> <token>").
 */
class TokenInterceptor implements Interceptor {

    TokenInterceptor(TxConfiguration config) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Context context = TxInitializer.getInstance().getContext();
        String token = UserSession.getInstance().getToken(context);
        // With no token (null or empty), the request goes out unchanged and carries no
        // Authorization header.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        String type = UserSession.getInstance().getTokenType(context);
        // An empty stored type falls back to Bearer. For example, token abc with no stored type
        // gives the header value "Bearer abc".
        return chain.proceed(request.newBuilder()
                .header("Authorization", (TextUtils.isEmpty(type) ? "Bearer" : type) + " " + token)
                .build());
    }
}

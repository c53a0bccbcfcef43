// Stand-in for the RongCloud chat SDK's client. The chat service is not rebuilt: there is no chat
// server, so a connection always ends with an error and nothing is sent anywhere.
package io.rong.imlib;

import android.content.Context;

public class RongIMClient {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void connect(String token, ConnectCallback callback) {
        if (appContext == null) {
            throw new IllegalStateException("RongIMClient.init was not called");
        }
        // Runs at once on the caller's thread, whereas RongCloud's client reports back only after
        // trying its server.
        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}

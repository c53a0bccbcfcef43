/*
 * Hands runnables to the main thread through one shared instance. execute2 runs a task at once
 * when the caller is already on the main looper, and otherwise posts it to a handler bound there.
 */
package com.soltebex.txutils.network.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs network results on the main thread.
 */
public class AppExecutor {

    private static final AppExecutor instance = new AppExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppExecutor getInstance() {
        return instance;
    }

    public void execute2(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}

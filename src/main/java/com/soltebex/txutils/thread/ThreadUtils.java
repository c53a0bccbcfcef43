/*
 * A single static accessor for RxAndroid's main-thread scheduler, for use with observeOn or
 * subscribeOn.
 */
package com.soltebex.txutils.thread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class ThreadUtils {

    /**
     * The scheduler that runs on the main (UI) thread.
     */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}

/*
 * Installs itself as the process-wide handler for uncaught exceptions. It prints the stack trace
 * and then hands the exception to whichever handler was installed before init. If there was no
 * earlier handler, the process is killed instead. Nothing is intercepted until init is called.
 */
package com.soltebex.txutils.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Function:UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * crash 日志保存的目录地址
     */
    private static final String crashDir = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "crash";
    /**
     * 系统默认的UncaughtException处理类
     */
    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler instance = new CrashHandler();
    private Context appContext;

    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * init:初始化
     */
    public void init(Context context) {
        // The previous handler is read before it is replaced, so uncaught exceptions still reach
        // it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Keeps the application context rather than the one passed in, so a passed activity is not
        // retained.
        appContext = context.getApplicationContext();
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}

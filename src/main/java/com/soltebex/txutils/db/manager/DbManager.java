/*
 * Keeps the Application and a debug flag in static fields, shared by the whole process;
 * getApplication returns null until init has run.
 */
package com.soltebex.txutils.db.manager;

import android.app.Application;

/**
 * Process-wide set-up of the database layer: the application its databases open in.
 */
public class DbManager {

    private static Application application;
    private static boolean debug;

    public static void init(Application app) {
        application = app;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static Application getApplication() {
        return application;
    }
}

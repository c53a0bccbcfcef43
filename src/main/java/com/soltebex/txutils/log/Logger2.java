/*
 * Static front end for logging that hands every call to a single shared Printer. Calling
 * defaultSettings or withTag swaps in a fresh PrettyPrinter, initialised with the tag, and returns
 * its LogSettings for further setup.
 */
package com.soltebex.txutils.log;

@SuppressWarnings("UnusedDeclaration")
public final class Logger2 {
    private Logger2() {
        //no instance
    }

    private static Printer logger = new PrettyPrinter(); // 初始化输出声明

    /**
     * 初始化LogSettings
     */
    public static LogSettings defaultSettings() {
        return withTag("PRETTYLOGGER");
    }

    public static LogSettings withTag(String tag) {
        // Each call replaces the shared printer, so settings changed on an earlier returned
        // LogSettings no longer apply.
        logger = new PrettyPrinter();
        return logger.init(tag);
    }

    /**
     * 调试信息
     *
     * @param object 。
     */
    public static void log(Object object) {
        logger.printObject(object);
    }

    /**
     * @param tag    指定的 tag
     * @param object 调试信息
     */
    public static void logWithTag(String tag, Object... object) {
        logger.printWithTag(tag, object);
    }

    /**
     * @param message 信息
     */
    public static void logMessage(String message, Object... args) {
        // A null tag is passed, so the printer's own tag handling applies.
        logger.printMessage(null, message, args);
    }
}

/*
 * Each public print method turns its arguments into a single string and sends it to print. The
 * shared LogSettings then decide whether the string is written and which adapter writes it.
 */
package com.soltebex.txutils.log;

import java.util.Arrays;

/**
 * Prints through the settings' LogAdapter unless the level is NONE; a Throwable is printed with
 * its stack trace.
 */
final class PrettyPrinter implements Printer {

    private String tag = "PRETTYLOGGER";
    private final LogSettings settings = new LogSettings();

    @Override
    public LogSettings init(String tag) {
        this.tag = tag;
        return settings;
    }

    @Override
    public void printObject(Object object) {
        print(tag, toText(object));
    }

    @Override
    public void printWithTag(String tag, Object... objects) {
        // A null varargs array prints "null". One argument is formatted as printObject would
        // format it; several print as a deep list, e.g. ("a", 1) gives [a, 1].
        print(tag, objects == null ? "null" : objects.length == 1 ? toText(objects[0]) : Arrays.deepToString(objects));
    }

    @Override
    public void printMessage(String tag, String message, Object... args) {
        // A null tag falls back to the default tag. With no args the message is printed as is, so
        // a literal % in it never reaches String.format.
        print(tag == null ? this.tag : tag, args == null || args.length == 0 ? message : String.format(message, args));
    }

    private String toText(Object object) {
        if (object instanceof Throwable) {
            return LogUtils.stackTraceToString((Throwable) object);
        }
        return object instanceof Object[] ? Arrays.deepToString((Object[]) object) : String.valueOf(object);
    }

    private void print(String tag, String message) {
        // Empty messages are dropped as well as everything at level NONE.
        if (settings.getLogLevel() == LogLevel.NONE || LogUtils.isEmpty(message)) {
            return;
        }
        settings.getLogAdapter().d(tag, message);
    }
}

/*
 * Logger front end. init sets the default tag and returns the settings to configure.
 */
package com.soltebex.txutils.log;

public interface Printer {
    LogSettings init(String tag);

    void printObject(Object object);

    void printWithTag(String tag, Object... objects);

    void printMessage(String tag, String message, Object... args);
}

/*
 * Output sink for the logger; d receives a tag and an already formatted message.
 */
package com.soltebex.txutils.log;

public interface LogAdapter {
    void d(String tag, String message);
}

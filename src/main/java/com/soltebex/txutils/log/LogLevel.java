/*
 * Output switch read by PrettyPrinter, which drops every message while the level is NONE.
 */
package com.soltebex.txutils.log;

public enum LogLevel {
    /**
     * 显示所有日志
     */
    FULL,
    /**
     * 不显示日志
     */
    NONE
}

/*
 * Holds the options a log printer reads: an output adapter, a method count (default 2), a
 * thread-info flag (default true), a method offset (default 0) and a level (default FULL). The
 * level is the only setter here.
 */
package com.soltebex.txutils.log;

@SuppressWarnings("UnusedDeclaration") public final class LogSettings {

    private LogAdapter logAdapter; //输出处理器
    private int methodCount = 2; //方法打印类数量
    private boolean showThreadInfo = true; //显示线程信息,默认为true
    private int methodOffset = 0; //偏移量,调用类层次
    private LogLevel logLevel = LogLevel.FULL; //日志显示等级，默认为显示所有

    public int getMethodCount() {
        return methodCount;
    }

    /**
     * Returns this object so the setter can be chained onto the value returned by init.
     */
    public LogSettings setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public LogAdapter getLogAdapter() {
        // When no adapter has been set, the first read creates a DefaultLogAdapter and later reads
        // return that same instance.
        if (logAdapter == null) {
            logAdapter = new DefaultLogAdapter();
        }
        return logAdapter;
    }

}

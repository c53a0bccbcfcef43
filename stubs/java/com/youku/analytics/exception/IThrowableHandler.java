// Stand-in for the analytics SDK's crash hook interface.
package com.youku.analytics.exception;

public interface IThrowableHandler {
    void handleThrowable(Throwable throwable);
}

// Stand-in for the analytics SDK's crash event.
package com.youku.analytics.data;

import java.util.Map;

public class ErrorData extends BaseData {
    public ErrorData(Throwable ex, Map<String, String> extraParam) {
        super("A3", extraParam);
    }
}

// Stand-in for the analytics SDK's log-line codec. The service is not included: it writes and
// reads no log lines.
package com.youku.analytics.data;

public class LogData {
    public BaseData generateBaseData(String log) {
        return null;
    }

    public String generateLog(BaseData data, boolean eventScheme) {
        return "";
    }

    public String generateOtherLogData(BaseData data, boolean enable) {
        return "";
    }

    public String generateLogWithKeyValue(BaseData data, boolean eventScheme) {
        return "";
    }
}

/*
 * Represents a page-start event: the page name and properties that BaseData holds, plus the start
 * time passed to the constructor. It is converted to JSON with the resume fields, or to a log
 * line, in the same way as the page-end event.
 */
package com.youku.analytics.data;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PageStartData extends BaseData {
    /**
     * Set once in the constructor and read through getStartTime; nothing in this class changes it
     * afterwards.
     */
    private long startTime;

    public PageStartData(String aPageName, Map<String, String> aProperties, long aStartTime) {
        super(aPageName, aProperties);
        startTime = aStartTime;
    }

    @Override
    public PageStartData fromLog(String aLog) {
        // The cast throws ClassCastException if the parsed line yields another BaseData subtype.
        BaseData baseData = (new LogData()).generateBaseData(aLog);
        return (PageStartData) baseData;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JsonData jsonData = new JsonData();
        jsonData.generateActionBaseJson(json, this);
        // Fills the same JSONObject that the base call just populated, adding the resume fields
        // next to the base ones.
        jsonData.generateActionResumeJson(json, this);
        return json;
    }

    @Override
    public String toLog(boolean aEnable) {
        LogData logData = new LogData();
        return logData.generateOtherLogData(this, aEnable);
    }

}

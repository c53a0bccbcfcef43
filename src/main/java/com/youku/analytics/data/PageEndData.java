/*
 * Represents a page-end event: it stores a page name and properties through BaseData and adds no
 * fields of its own. It can be rebuilt from a log line, turned into a JSON object that carries the
 * pause fields, or rendered back as a log line.
 */
package com.youku.analytics.data;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PageEndData extends BaseData {

    public PageEndData(String aPageName, Map<String, String> aProperties) {
        super(aPageName, aProperties);
    }

    @Override
    public PageEndData fromLog(String aLog) {
        // The cast throws ClassCastException if the log line parses into some other BaseData
        // subtype.
        BaseData baseData = (new LogData()).generateBaseData(aLog);
        return (PageEndData) baseData;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JsonData jsonData = new JsonData();
        // Both calls write into the same JSONObject, so the base action fields and the pause
        // fields end up side by side in one object.
        jsonData.generateActionBaseJson(json, this);
        jsonData.generateActionPauseJson(json, this);
        return json;
    }

    @Override
    public String toLog(boolean aEnable) {
        LogData logData = new LogData();
        return logData.generateOtherLogData(this, aEnable);
    }
}

// Stand-in for the analytics SDK's JSON codec. The service is not included: it fills and reads no
// event fields.
package com.youku.analytics.data;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsonData {
    public JSONObject generateJson(BaseData data) {
        return new JSONObject();
    }

    public void generateActionBaseJson(JSONObject json, BaseData data) {
    }

    public void generateActionResumeJson(JSONObject json, PageStartData data) {
    }

    public void generateActionPauseJson(JSONObject json, PageEndData data) {
    }

    public List<BaseData> generateBaseData(String json, String sdkver) {
        return new ArrayList<BaseData>();
    }
}

/*
 * Event record with no added state: construction goes straight to the BaseData snapshot
 * constructor, and fromLog narrows LogData's parsed result to EventEndData by a cast.
 */
package com.youku.analytics.data;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventEndData extends BaseData {

	public EventEndData(String event, Map<String, String> param) {
		super(event, param);
	}

	@Override
	public EventEndData fromLog(String log) {
		return (EventEndData) new LogData().generateBaseData(log);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		return new JsonData().generateJson(this);
	}

	@Override
	public String toLog(boolean eventScheme) {
		return new LogData().generateLog(this, eventScheme);
	}
}

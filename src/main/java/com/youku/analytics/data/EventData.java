/*
 * Event record with no fields of its own: it builds through the BaseData snapshot constructor and
 * overrides fromLog to cast LogData's parsed result to EventData.
 */
package com.youku.analytics.data;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventData extends BaseData {

	public EventData(String event, Map<String, String> param) {
		super(event, param);
	}

	@Override
	public EventData fromLog(String log) {
		return (EventData) new LogData().generateBaseData(log);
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

/*
 * Event record that adds a caller-given startTime to the BaseData snapshot; startTime is stored as
 * passed and is separate from the inherited time, which the base constructor reads from the clock.
 */
package com.youku.analytics.data;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventStartData extends BaseData {
	private long startTime;

	public EventStartData(String event, Map<String, String> param, long startTime) {
		super(event, param);
		this.startTime = startTime;
	}

	@Override
	public EventStartData fromLog(String log) {
		return (EventStartData) new LogData().generateBaseData(log);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		return new JsonData().generateJson(this);
	}

	@Override
	public String toLog(boolean eventScheme) {
		return new LogData().generateLog(this, eventScheme);
	}

	public long getStartTime() {
		return startTime;
	}
}

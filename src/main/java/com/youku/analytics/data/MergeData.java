/*
 * Event record that carries merge settings alongside the BaseData snapshot: a per-key map of
 * Config.enumForMergeMethod values, an event limit, a timeout, a start time, an end time and an
 * event count. All of these except the end time come from the constructor. mergeStartTime and
 * eventCount can be reset later through setters, and mergeEndTime is set only through its setter.
 */
package com.youku.analytics.data;

import com.youku.analytics.utils.Config;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MergeData extends BaseData {
	private Map<String, Config.enumForMergeMethod> mergeMethod;
	private int eventLimit;
	private long eventTimeOut;
	private long mergeStartTime;
	private long mergeEndTime;
	private int eventCount;

	public MergeData(String event, Map<String, String> param, Map<String, Config.enumForMergeMethod> mergeMethod,
			int eventLimit, long eventTimeOut, long startTime, int eventCount) {
		super(event, param);
		this.mergeMethod = mergeMethod;
		this.eventLimit = eventLimit;
		this.eventTimeOut = eventTimeOut;
		// The constructor's startTime parameter becomes mergeStartTime, independent of the
		// inherited time captured by BaseData.
		this.mergeStartTime = startTime;
		this.eventCount = eventCount;
	}

	@Override
	public MergeData fromLog(String log) {
		return (MergeData) new LogData().generateBaseData(log);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		return new JsonData().generateJson(this);
	}

	@Override
	public String toLog(boolean eventScheme) {
		return new LogData().generateLog(this, eventScheme);
	}

	public Map<String, Config.enumForMergeMethod> getMergeMethod() {
		return mergeMethod;
	}

	/**
	 * Behaves as the inherited getter, returning the stored map itself.
	 */
	@Override
	public Map<String, String> getExtraParam() {
		return extraParam;
	}

	public int getEventLimit() {
		return eventLimit;
	}

	public long getEventTimeOut() {
		return eventTimeOut;
	}

	public long getMergeStartTime() {
		return mergeStartTime;
	}

	public int getEventCount() {
		return eventCount;
	}

	@Override
	public void setExtraParam(Map<String, String> extraParam) {
		this.extraParam = extraParam;
	}

	public void setMergeStartTime(long mergeStartTime) {
		this.mergeStartTime = mergeStartTime;
	}

	public void setMergeEndTime(long mergeEndTime) {
		this.mergeEndTime = mergeEndTime;
	}

	public void setEventCount(int eventCount) {
		this.eventCount = eventCount;
	}
}

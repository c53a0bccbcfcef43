/*
 * A start time and an end time, both kept as unparsed strings and read through getters.
 */
package com.soltebex.txutils.network.model;

public class ScheduleRangeBean extends BaseBean {

    private String start_time;
    private String end_time;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}

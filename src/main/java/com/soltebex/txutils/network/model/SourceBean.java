/*
 * A time slot with start and end times and total and remaining counts. The counts are strings, so
 * they need parsing before any comparison.
 */
package com.soltebex.txutils.network.model;

public class SourceBean extends BaseBean {

    private String start_time;
    private String end_time;
    private String total_num;
    private String left_num;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getLeft_num() {
        return left_num;
    }
}

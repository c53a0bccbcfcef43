/*
 * One examination report, held as eight strings: serial number, department, study time, doctors,
 * device type, study_scription, diagnosis and report content. All fields are private and have
 * getters only. Nothing here sets them, so an absent value reads as null, and times are returned
 * exactly as stored.
 */
package com.soltebex.txutils.network.model;

public class CheckReportBean extends BaseBean {

    private String check_serial_no;
    private String dept_name;
    private String study_time;
    private String doctors;
    private String device_type;
    private String study_scription;
    private String report_diagnose;
    private String report_content;

    public String getCheck_serial_no() {
        return check_serial_no;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getStudy_time() {
        return study_time;
    }

    public String getDoctors() {
        return doctors;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getStudy_scription() {
        return study_scription;
    }

    public String getReport_diagnose() {
        return report_diagnose;
    }

    public String getReport_content() {
        return report_content;
    }
}

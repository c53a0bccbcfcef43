/*
 * Holds one result line of an examination as nine strings, including value, range, unit and
 * status, the name and code of the confirmer, and report and examine codes.
 */
package com.soltebex.txutils.network.model;

public class ExamineDetailBean extends BaseBean {

    private String range;
    /**
     * value and range are both strings, so any numeric check of a value against its range must be
     * done by the caller after parsing; this class does none.
     */
    private String value;
    private String confirmer_code;
    /**
     * status is free text; no fixed set of values is enforced here.
     */
    private String status;
    private String name;
    private String unit;
    private String report_code;
    private String confirmer_name;
    private String examine_code;

    public String getRange() {
        return range;
    }

    public String getValue() {
        return value;
    }

    public String getConfirmer_code() {
        return confirmer_code;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getReport_code() {
        return report_code;
    }

    public String getConfirmer_name() {
        return confirmer_name;
    }

    public String getExamine_code() {
        return examine_code;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setConfirmer_code(String confirmer_code) {
        this.confirmer_code = confirmer_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setReport_code(String report_code) {
        this.report_code = report_code;
    }

    public void setConfirmer_name(String confirmer_name) {
        this.confirmer_name = confirmer_name;
    }

    public void setExamine_code(String examine_code) {
        this.examine_code = examine_code;
    }
}

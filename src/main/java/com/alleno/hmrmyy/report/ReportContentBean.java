/*
 * Serializable holder that gathers report fields from either a check report or a lab-examine
 * report into one shape. Each format method copies the source fields onto this instance and
 * returns it, so it can be chained after the constructor.
 */
package com.alleno.hmrmyy.report;

import com.soltebex.txutils.network.model.CheckReportBean;
import com.soltebex.txutils.network.model.ExamineBean;

import java.io.Serializable;

public class ReportContentBean implements Serializable {

    private String reportDate;
    private String deptName;
    private String name;
    private String reportCode;

    /**
     * Takes the serial number as the code and the study time as the date. The source's department
     * name goes into name, and deptName is left unchanged.
     */
    public ReportContentBean formatCheck(CheckReportBean bean) {
        reportCode = bean.getCheck_serial_no();
        reportDate = bean.getStudy_time();
        name = bean.getDept_name();
        return this;
    }

    /**
     * Copies the code, date and name directly; deptName is left unchanged.
     */
    public ReportContentBean formatExamine(ExamineBean bean) {
        reportCode = bean.getReport_code();
        reportDate = bean.getReport_date();
        name = bean.getName();
        return this;
    }


    public String getDeptName() {
        return deptName;
    }

    public String getName() {
        return name;
    }

    public String getReportCode() {
        return reportCode;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}

/*
 * Carries a department code and name, an admission time, a balance and two inpatient identifiers,
 * all as text and only stored and returned. Because inbalance is a String, it can hold the empty
 * value shown in the sample, so a caller needing a number must handle a blank before parsing.
 */
package com.soltebex.txutils.network.model;

/**
 * 续住信息
 */
public class FeeDepositBean {

    /**
     * dept_code : 70925980X
     * dept_name : 神经内科门急诊
     * inbalance : 
     * inhos_time : 20140930
     * inpatient_no : 1C
     * inpatient_seq : 1245
     */

    private String dept_code;//科室编码
    private String dept_name;//科室名称
    private String inbalance;//住院预交金余额
    private String inhos_time;//入院时间
    /**
     * A separate value from inpatient_seq, as the differing sample values show.
     */
    private String inpatient_no;//住院号 1C
    private String inpatient_seq;//住院流水号 1245

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getInbalance() {
        return inbalance;
    }

    public void setInbalance(String inbalance) {
        this.inbalance = inbalance;
    }

    public String getInhos_time() {
        return inhos_time;
    }

    public void setInhos_time(String inhos_time) {
        this.inhos_time = inhos_time;
    }

    public String getInpatient_no() {
        return inpatient_no;
    }

    public void setInpatient_no(String inpatient_no) {
        this.inpatient_no = inpatient_no;
    }

    public String getInpatient_seq() {
        return inpatient_seq;
    }

    public void setInpatient_seq(String inpatient_seq) {
        this.inpatient_seq = inpatient_seq;
    }
}

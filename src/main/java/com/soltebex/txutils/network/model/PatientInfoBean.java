/*
 * Pairs a department code and name with an inpatient code and sequence, all Strings that the
 * getters and setters store and return unchanged; each is null until its setter runs.
 */
package com.soltebex.txutils.network.model;

public class PatientInfoBean {
    private String dept_code;
    private String dept_name;
    /**
     * inpatient_code and inpatient_seq are text, so ordering sequences numerically needs parsing
     * by the caller.
     */
    private String inpatient_code;
    private String inpatient_seq;

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getInpatient_code() {
        return inpatient_code;
    }

    public String getInpatient_seq() {
        return inpatient_seq;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setInpatient_code(String inpatient_code) {
        this.inpatient_code = inpatient_code;
    }

    public void setInpatient_seq(String inpatient_seq) {
        this.inpatient_seq = inpatient_seq;
    }


}

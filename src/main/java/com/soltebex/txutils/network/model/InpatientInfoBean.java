/*
 * Carries a department code and name plus two inpatient identifiers, all as text, with no logic
 * beyond get and set.
 */
package com.soltebex.txutils.network.model;

/**
 * 住院信息
 */
public class InpatientInfoBean extends BaseBean {
    /**
     * dept_code : 6615
     * dept_name : 风湿免疫科一病区
     * inpatient_code : 18606
     * inpatient_seq : 4108
     */

    private String dept_code;//科室编码
    private String dept_name;//科室名称
    /**
     * Named inpatient_code here but inpatient_no in FeeDepositBean, so code copying values between
     * the two beans must map the names by hand.
     */
    private String inpatient_code;//住院号 18606
    private String inpatient_seq;//住院流水号 4108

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

    public String getInpatient_code() {
        return inpatient_code;
    }

    public void setInpatient_code(String inpatient_code) {
        this.inpatient_code = inpatient_code;
    }

    public String getInpatient_seq() {
        return inpatient_seq;
    }

    public void setInpatient_seq(String inpatient_seq) {
        this.inpatient_seq = inpatient_seq;
    }
}

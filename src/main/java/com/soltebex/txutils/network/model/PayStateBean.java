/*
 * Holds one inpatient payment status entry as mutable fields behind getters and setters. Every
 * getter returns its field as stored except getCost, which turns a missing cost into an empty
 * string so callers can show or concatenate it without a null check. Amounts, times and states are
 * all Strings, so no arithmetic or comparison happens here; id is the only numeric field.
 */
package com.soltebex.txutils.network.model;

import android.text.TextUtils;

/**
 * 住院缴费状态bean
 */
public class PayStateBean {

    private String branch_name;
    private String confirm_state;
    /**
     * May hold null or an empty string; read it through getCost to always receive a non-null
     * value.
     */
    private String cost;
    private String dept_name;
    /**
     * id is a primitive int and reads 0 when never set.
     */
    private int id;
    private String inbalance;
    private String inhos_time;
    private String inpatient_code;
    private String patient_name;
    private String pay_state;
    private String pay_time;
    private String receipt_no;
    private String refund_time;


    public String getBranch_name() {
        return branch_name;
    }

    public String getConfirm_state() {
        return confirm_state;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both return ""; any
     * other value, such as "12.50", comes back as stored, and so does whitespace-only text like "
     * ", whose length is 1.
     */
    public String getCost() {
        return TextUtils.isEmpty(cost) ? "" : cost;
    }

    public String getDept_name() {
        return dept_name;
    }

    public int getId() {
        return id;
    }

    public String getInbalance() {
        return inbalance;
    }

    public String getInhos_time() {
        return inhos_time;
    }

    public String getInpatient_code() {
        return inpatient_code;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPay_state() {
        return pay_state;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setConfirm_state(String confirm_state) {
        this.confirm_state = confirm_state;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInbalance(String inbalance) {
        this.inbalance = inbalance;
    }

    public void setInhos_time(String inhos_time) {
        this.inhos_time = inhos_time;
    }

    public void setInpatient_code(String inpatient_code) {
        this.inpatient_code = inpatient_code;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

}

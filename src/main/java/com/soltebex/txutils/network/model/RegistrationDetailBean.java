/*
 * Holds the details of one registration: patient, doctor, department, branch, appointment and
 * payment times, cost, receipt and three int states. Most getters return the stored value as is.
 * getCost and getRegister_level_name instead turn null or empty text into "", so callers can
 * display those two without a null check.
 */
package com.soltebex.txutils.network.model;

import android.text.TextUtils;

public class RegistrationDetailBean {

    /**
     * state, pay_state and reg_state are separate ints that default to 0; nothing here keeps them
     * consistent with each other or with pay_time and refund_time.
     */
    private int state;
    private int pay_state;
    private String receipt_no;
    private String register_level_name;
    private String cost;
    private String pay_time;
    /**
     * see_no is a String here, while RegistrationRecordBean.PaidBean keeps it as an int, so
     * copying between the two needs a conversion.
     */
    private String see_no;
    private int reg_state;
    private String pay_channel;
    private String appointment_time;
    private String doctor_name;
    private String dept_name;
    private int id;
    private String patient_name;
    private String refund_time;
    private String branch_name;
    
    public String getAppointment_time() {
        return appointment_time;
    }
    
    public String getBranch_name() {
        return branch_name;
    }
    
    public String getCost() {
        // TextUtils.isEmpty is true for null and for length 0, so a null cost gives "", "" stays
        // "", and "12.50" comes back unchanged; whitespace such as " " is not empty and is
        // returned as is.
        return TextUtils.isEmpty(cost) ? "" : cost;
    }
    
    public String getDept_name() {
        return dept_name;
    }
    
    public String getDoctor_name() {
        return doctor_name;
    }
    
    public int getId() {
        return id;
    }
    
    public String getPatient_name() {
        return patient_name;
    }
    
    public String getPay_channel() {
        return pay_channel;
    }
    
    public int getPay_state() {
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
    
    public int getReg_state() {
        return reg_state;
    }
    
    public String getRegister_level_name() {
        // Same fallback as getCost: null becomes "", and any non-empty name is returned unchanged.
        return TextUtils.isEmpty(register_level_name) ? "" : register_level_name;
    }
    
    public String getSee_no() {
        return see_no;
    }
    
    public int getState() {
        return state;
    }
    
    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }
    
    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }
    
    public void setCost(String cost) {
        this.cost = cost;
    }
    
    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }
    
    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }
    
    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }
    
    public void setPay_state(int pay_state) {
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
    
    public void setReg_state(int reg_state) {
        this.reg_state = reg_state;
    }
    
    public void setRegister_level_name(String register_level_name) {
        this.register_level_name = register_level_name;
    }
    
    public void setSee_no(String see_no) {
        this.see_no = see_no;
    }
    
    public void setState(int state) {
        this.state = state;
    }
}

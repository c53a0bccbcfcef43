/*
 * Carries inpatient payment details as plain strings: cost, balance, admission time, inpatient
 * code, department, patient identity fields, an operator code and a pay channel. Nothing is parsed
 * or validated, so numeric and time values keep the text format they were given. The patient name
 * can be reached under two names.
 */
package com.alleno.hmrmyy.fee.model;

public class FeePayData {

    private String cost;
    private String dept_name;
    private String id_card;
    private String inbalance;
    private String inhostime;
    private String inpatient_code;
    private String open_id;
    private String oper_code;
    private String patient_name;
    private String pay_channel;

    public String getCost() {
        return cost;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getId_card() {
        return id_card;
    }

    public String getInbalance() {
        return inbalance;
    }

    public String getInhostime() {
        return inhostime;
    }

    public String getInpatient_code() {
        return inpatient_code;
    }

    /**
     * getName and getPatient_name both read the same patient_name field, so either accessor
     * returns the same value.
     */
    public String getName() {
        return patient_name;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getOper_code() {
        return oper_code;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setInbalance(String inbalance) {
        this.inbalance = inbalance;
    }

    public void setInhostime(String inhostime) {
        this.inhostime = inhostime;
    }

    public void setInpatient_code(String inpatient_code) {
        this.inpatient_code = inpatient_code;
    }

    /**
     * setName and setPatient_name both write patient_name, so whichever runs last wins. For
     * example, setName("A") followed by setPatient_name("B") makes both getters return "B".
     */
    public void setName(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setOper_code(String oper_code) {
        this.oper_code = oper_code;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }
}

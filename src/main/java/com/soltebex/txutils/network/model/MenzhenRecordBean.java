/*
 * Holds one registration record as text fields plus an int state, and implements Serializable so
 * the whole object can go through standard Java serialization. No serialVersionUID is declared, so
 * the default derived from the class shape applies. Adding, removing or retyping a field changes
 * that value, and forms serialized before the change then fail to deserialize.
 */
package com.soltebex.txutils.network.model;

import java.io.Serializable;

public class MenzhenRecordBean implements Serializable {

    /**
     * Cost is text, so any arithmetic on it needs parsing by the caller.
     */
    private String cost;
    private String dept_code;
    private String dept_name;
    private String doctor_code;
    private String doctor_name;
    private String invoice_no;
    private String patient_code;
    private String patient_name;
    /**
     * The date is stored as text, so ordering records by it compares strings unless the caller
     * parses it first.
     */
    private String register_date;
    private String register_id;
    private String register_level;
    /**
     * The only primitive field. It reads 0 until set, never null, so an unset state cannot be told
     * apart from an explicit 0.
     */
    private int state;

    public String getCost() {
        return cost;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getPatient_code() {
        return patient_code;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getRegister_id() {
        return register_id;
    }

    public String getRegister_level() {
        return register_level;
    }

    public int getState() {
        return state;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setPatient_code(String patient_code) {
        this.patient_code = patient_code;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    public void setRegister_level(String register_level) {
        this.register_level = register_level;
    }

    public void setState(int state) {
        this.state = state;
    }
}

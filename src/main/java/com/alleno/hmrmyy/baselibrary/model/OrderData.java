/*
 * Holds an order record as plain string fields, each with a getter and setter that perform no
 * validation or conversion. The fields cover the patient (name, identity type and number, patient
 * code, open_id), the booking (schedule_id, department and doctor codes and names, noon_code,
 * appointment_time, register_level_name, medicare_type) and the payment side (cost, pay_channel,
 * oper_code, type). Every value, including cost and time, is text, so callers parse or format it
 * themselves, and a field that is never set stays null.
 */
package com.alleno.hmrmyy.baselibrary.model;

import com.soltebex.txutils.network.model.BaseBean;

/**
 * Accessor names keep the underscores of the fields, for example getDept_code and setPatient_name.
 */
public class OrderData extends BaseBean {
    private String type;
    private String pay_channel;
    private String oper_code;
    private String doctor_code;
    private String dept_code;
    private String medicare_type;
    private String register_level_name;
    private String open_id;
    private String patient_name;
    private String id_type;
    private String id_card;
    private String schedule_id;
    private String patient_code;
    private String noon_code;
    /**
     * Cost is a String, so arithmetic on it needs parsing by the caller, which must also handle
     * null or non-numeric text.
     */
    private String cost;
    private String dept_name;
    private String doctor_name;
    /**
     * The appointment time is kept in whatever format the setter received; nothing here parses or
     * checks it.
     */
    private String appointment_time;

    public String getAppointment_time() {
        return appointment_time;
    }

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

    public String getId_card() {
        return id_card;
    }

    public String getId_type() {
        return id_type;
    }

    public String getMedicare_type() {
        return medicare_type;
    }

    public String getNoon_code() {
        return noon_code;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getOper_code() {
        return oper_code;
    }

    public String getPatient_code() {
        return patient_code;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public String getRegister_level_name() {
        return register_level_name;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getType() {
        return type;
    }

    /**
     * Like every setter below, this one accepts null and overwrites the previous value without
     * checks.
     */
    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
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

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setMedicare_type(String medicare_type) {
        this.medicare_type = medicare_type;
    }

    public void setNoon_code(String noon_code) {
        this.noon_code = noon_code;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setOper_code(String oper_code) {
        this.oper_code = oper_code;
    }

    public void setPatient_code(String patient_code) {
        this.patient_code = patient_code;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setRegister_level_name(String register_level_name) {
        this.register_level_name = register_level_name;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}

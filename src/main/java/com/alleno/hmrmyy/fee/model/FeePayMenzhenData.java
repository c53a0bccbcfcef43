/*
 * Carries the data for an outpatient payment: registration details, the doctor and department,
 * patient identity fields, the pay channel, a total cost and a list of prescriptions, each with
 * its own cost and number. Every value is a string and nothing is parsed or checked. The total and
 * the per-prescription costs are stored independently of each other.
 */
package com.alleno.hmrmyy.fee.model;

import java.util.List;

public class FeePayMenzhenData {

    private String dept_name;
    private String doctor_name;
    private String id_card;
    private String open_id;
    private String oper_code;
    private String patient_name;
    private String pay_channel;
    private String reg_date;
    private String reg_level_name;
    private String register_id;
    /**
     * total_cost is stored on its own; nothing here sums the prescription costs or checks that
     * they agree with it.
     */
    private String total_cost;
    /**
     * Stays null until setPrescriptions is called. The setter stores the list object it is given
     * and the getter returns that same object, so changes made through either reference show up in
     * both.
     */
    private List<Prescriptions> prescriptions;

    public String getDept_name() {
        return dept_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getId_card() {
        return id_card;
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

    public List<Prescriptions> getPrescriptions() {
        return prescriptions;
    }

    public String getReg_date() {
        return reg_date;
    }

    public String getReg_level_name() {
        return reg_level_name;
    }

    public String getRegister_id() {
        return register_id;
    }

    public String getTotal_cost() {
        return total_cost;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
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

    public void setPrescriptions(List<Prescriptions> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public void setReg_level_name(String reg_level_name) {
        this.reg_level_name = reg_level_name;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    /**
     * One prescription entry. The no-argument constructor leaves both fields null, while the
     * two-argument one sets cost and number in that order. The fields are package-private, so
     * other classes in this package can also read or write them directly, bypassing the accessors.
     */
    public static class Prescriptions {
        String cost;
        String prescription_no;

        public Prescriptions() {
        }

        public Prescriptions(String cost, String prescription_no) {
            this.cost = cost;
            this.prescription_no = prescription_no;
        }

        public String getCost() {
            return cost;
        }

        public String getPrescription_no() {
            return prescription_no;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setPrescription_no(String prescription_no) {
            this.prescription_no = prescription_no;
        }
    }
}

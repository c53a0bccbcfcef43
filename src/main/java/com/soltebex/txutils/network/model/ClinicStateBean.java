/*
 * The payment and confirmation state of one clinic visit. It holds identifiers, the registration
 * date and level, the department, doctor, patient and branch names, payment, refund and receipt
 * details, the drugstore, and the outcome of prescription confirmation. Every field is a private
 * String read through a getter, and nothing here writes them, so missing values are null.
 */
package com.soltebex.txutils.network.model;

public class ClinicStateBean extends BaseBean {

    private String id;
    private String register_id;
    private String reg_date;
    private String reg_level_name;
    private String dept_name;
    private String doctor_name;
    private String patient_name;
    private String branch_name;
    /**
     * Costs are strings, not numbers, so any arithmetic needs parsing first and may meet a null or
     * non-numeric value.
     */
    private String total_cost;
    private String pay_time;
    /**
     * These states are free strings; this class fixes no set of allowed values.
     */
    private String pay_state;
    private String confirm_state;
    private String receipt_no;
    private String drugstore;
    private String refund_time;
    private String refund_cost;
    /**
     * These two are plain strings, not collections, so any splitting into items is left to
     * callers.
     */
    private String success_confirmed_prescriptions;
    private String failed_confirmed_prescriptions;

    public String getId() {
        return id;
    }

    public String getRegister_id() {
        return register_id;
    }

    public String getReg_date() {
        return reg_date;
    }

    public String getReg_level_name() {
        return reg_level_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getTotal_cost() {
        return total_cost;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_state() {
        return pay_state;
    }

    public String getConfirm_state() {
        return confirm_state;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getDrugstore() {
        return drugstore;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getRefund_cost() {
        return refund_cost;
    }

    public String getSuccess_confirmed_prescriptions() {
        return success_confirmed_prescriptions;
    }

    public String getFailed_confirmed_prescriptions() {
        return failed_confirmed_prescriptions;
    }
}

/*
 * One clinic registration record: register id and date, department, doctor and patient names,
 * reg_level_name and invoice number. All of them are strings with getters only. Nothing is parsed,
 * so every getter returns exactly what was stored, or null if the value was never set.
 */
package com.soltebex.txutils.network.model;

public class ClinicRecordBean extends BaseBean {

    private String register_id;
    private String register_date;
    private String dept_name;
    private String doctor_name;
    private String patient_name;
    private String reg_level_name;
    private String invoice_no;

    public String getRegister_id() {
        return register_id;
    }

    public String getRegister_date() {
        return register_date;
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

    public String getReg_level_name() {
        return reg_level_name;
    }

    public String getInvoice_no() {
        return invoice_no;
    }
}

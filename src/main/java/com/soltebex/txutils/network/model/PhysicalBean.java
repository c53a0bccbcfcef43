/*
 * Summarises one physical examination record with a date, identity card, patient code and name,
 * and an examination code, all Strings that getters and setters pass through unchanged and that
 * start as null.
 */
package com.soltebex.txutils.network.model;

public class PhysicalBean extends BaseBean {
    /**
     * date is kept as text, so sorting records by it compares strings, not calendar values, unless
     * the caller parses it first.
     */
    private String date;
    private String id_card;
    private String patient_code;
    private String patient_name;
    private String physical_code;

    public String getDate() {
        return date;
    }

    public String getId_card() {
        return id_card;
    }

    public String getPatient_code() {
        return patient_code;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPhysical_code() {
        return physical_code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setPatient_code(String patient_code) {
        this.patient_code = patient_code;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPhysical_code(String physical_code) {
        this.physical_code = physical_code;
    }
}

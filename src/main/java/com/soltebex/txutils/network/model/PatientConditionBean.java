/*
 * Holds one patient's condition record, with admission and discharge text, bed, card and inpatient
 * numbers, a doctor's comment and contact fields, all as plain mutable values behind getters and
 * setters that pass them through unchanged. Dates are kept as Strings exactly as set, so any
 * parsing, formatting or ordering is left to the caller. Each String starts as null and each int
 * as 0.
 */
package com.soltebex.txutils.network.model;

/**
 * 患者病情
 */
public class PatientConditionBean {

    /**
     * age is an int here while PatientBean keeps age as a String, so moving an age between the two
     * needs an explicit conversion such as Integer.parseInt, which throws on non-numeric text.
     */
    private int age;
    private String avatar;
    private String bed_number;
    private String card_number;
    private String doctor_comment;
    /**
     * hospital is a primitive int identifier and reads 0 when never set.
     */
    private int hospital;
    /**
     * in_date and out_date hold date text as given; nothing here checks their format or that
     * discharge comes after admission.
     */
    private String in_date;
    private String in_hospital_desc;
    private String in_hospital_number;
    private String medical_type;
    private String name;
    private String out_date;
    private String out_hospital_desc;
    /**
     * patient_uid is an int, the same type as PatientBean's patient_uid, so a value read from one
     * can be passed straight to the other's setter.
     */
    private int patient_uid;
    private String phone;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBed_number() {
        return bed_number;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getDoctor_comment() {
        return doctor_comment;
    }

    public int getHospital() {
        return hospital;
    }

    public String getIn_date() {
        return in_date;
    }

    public String getIn_hospital_desc() {
        return in_hospital_desc;
    }

    public String getIn_hospital_number() {
        return in_hospital_number;
    }

    public String getMedical_type() {
        return medical_type;
    }

    public String getName() {
        return name;
    }

    public String getOut_date() {
        return out_date;
    }

    public String getOut_hospital_desc() {
        return out_hospital_desc;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBed_number(String bed_number) {
        this.bed_number = bed_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setDoctor_comment(String doctor_comment) {
        this.doctor_comment = doctor_comment;
    }

    public void setHospital(int hospital) {
        this.hospital = hospital;
    }

    public void setIn_date(String in_date) {
        this.in_date = in_date;
    }

    public void setIn_hospital_desc(String in_hospital_desc) {
        this.in_hospital_desc = in_hospital_desc;
    }

    public void setIn_hospital_number(String in_hospital_number) {
        this.in_hospital_number = in_hospital_number;
    }

    public void setMedical_type(String medical_type) {
        this.medical_type = medical_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }

    public void setOut_hospital_desc(String out_hospital_desc) {
        this.out_hospital_desc = out_hospital_desc;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


}

/*
 * Holds one patient as plain mutable fields, each read and written through its own getter and
 * setter, which store and return values unchanged with no validation or conversion. A new instance
 * holds null in every String and in the Map, and 0 in both int identifiers, until a setter runs.
 * Age and birthday are both kept as text, so nothing here derives one from the other or checks
 * that they agree.
 */
package com.soltebex.txutils.network.model;

import java.util.Map;

public class PatientBean extends BaseBean {

    private String age;
    private String avatar;
    private String birthday;
    private String card_type;
    private String gender;
    /**
     * group_patient_id and patient_uid are primitive ints, so an unset id reads back as 0, the
     * same as an id explicitly set to 0.
     */
    private int group_patient_id;
    /**
     * Raw Map with no type arguments, so keys and values come out as Object and need casts where
     * they are used.
     */
    private Map json;
    private String medical_type;
    private String name;
    private int patient_uid;
    private String phone;
    private String self;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getGender() {
        return gender;
    }

    public int getGroup_patient_id() {
        return group_patient_id;
    }

    /**
     * Returns the stored Map itself rather than a copy, so a caller that edits it changes this
     * bean's contents.
     */
    public Map getJson() {
        return json;
    }

    public String getMedical_type() {
        return medical_type;
    }

    public String getName() {
        return name;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getSelf() {
        return self;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroup_patient_id(int group_patient_id) {
        this.group_patient_id = group_patient_id;
    }

    public void setJson(Map json) {
        this.json = json;
    }

    public void setMedical_type(String medical_type) {
        this.medical_type = medical_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelf(String self) {
        this.self = self;
    }
}

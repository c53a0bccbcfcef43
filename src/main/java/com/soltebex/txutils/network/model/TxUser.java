/*
 * A user profile with a numeric id and gender, username, name, phone, avatar, ID card, mcard_no
 * and patient code. Unlike the other beans, part of it can change after it is built: name, phone,
 * id_card and patient_code have setters, while the rest stay as first set. gender is a plain int,
 * and the code here gives its values no meaning.
 */
package com.soltebex.txutils.network.model;

public class TxUser extends BaseBean {

    private int id;
    private String username;
    private String name;
    private int gender;
    private String phone;
    private String avatar;
    private String id_card;
    private String mcard_no;
    private String patient_code;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId_card() {
        return id_card;
    }

    public String getMcard_no() {
        return mcard_no;
    }

    public String getPatient_code() {
        return patient_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setPatient_code(String patient_code) {
        this.patient_code = patient_code;
    }
}

package com.soltebex.txutils.network.model;

public class FamilyBean extends BaseBean {

    private String name;
    private String relationship;
    private String phone;
    private String id_card;
    private String mcard_no;
    private String patient_code;
    private String message;

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getPhone() {
        return phone;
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

    public String getMessage() {
        return message;
    }
}

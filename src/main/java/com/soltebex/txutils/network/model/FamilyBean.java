/*
 * A family member record. The @Table and @Column annotations from the txutils db package map the
 * class and each field to a table and columns of the same names. All seven values are strings that
 * this class only reads back.
 */
package com.soltebex.txutils.network.model;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

@Table(name = "FamilyBean")
public class FamilyBean extends BaseBean {

    @Column(name = "name")
    private String name;
    @Column(name = "relationship")
    private String relationship;
    @Column(name = "phone")
    private String phone;
    @Column(name = "id_card")
    private String id_card;
    @Column(name = "mcard_no")
    private String mcard_no;
    @Column(name = "patient_code")
    private String patient_code;
    @Column(name = "message")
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

/*
 * Serializable holder for three string values, mtid, mtids and name, with plain getters and
 * setters; every field starts null, and setters store whatever they are given, including null.
 */
package com.alleno.hmrmyy.tools.medicineprice.model;

import java.io.Serializable;

public class MedicalType implements Serializable {

    private String mtid;
    private String mtids;
    private String name;

    public String getMtid() {
        return mtid;
    }

    public String getMtids() {
        return mtids;
    }

    public String getName() {
        return name;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public void setMtids(String mtids) {
        this.mtids = mtids;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Carries one fee history entry as five strings: name, date, type, inpatient number and fee. All
 * are set by the constructor and can be changed by setters; none is parsed, so dates and amounts
 * keep whatever text format they arrived in.
 */
package com.alleno.hmrmyy.fee.model;

public class FeeHistory {
    private String name;
    private String date;
    private String type;
    private String inHospitalNum;
    private String fee;

    /**
     * Parameter order differs from field order: fee comes third, before type and inHospitalNum, so
     * callers must pass (name, date, fee, type, inHospitalNum). Swapping the last three strings
     * would compile and silently mislabel the values.
     */
    public FeeHistory(String name, String date, String fee, String type, String inHospitalNum) {
        this.name = name;
        this.date = date;
        this.fee = fee;
        this.type = type;
        this.inHospitalNum = inHospitalNum;
    }

    public String getDate() {
        return date;
    }

    public String getFee() {
        return fee;
    }

    public String getInHospitalNum() {
        return inHospitalNum;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setInHospitalNum(String inHospitalNum) {
        this.inHospitalNum = inHospitalNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}

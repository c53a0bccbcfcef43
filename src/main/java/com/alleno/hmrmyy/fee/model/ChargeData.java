/*
 * Holds an integer id and a pay_data string, read and written only through plain getters and
 * setters.
 */
package com.alleno.hmrmyy.fee.model;

public class ChargeData {

    private int id;
    private String pay_data;

    public int getId() {
        return id;
    }

    public String getPay_data() {
        return pay_data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPay_data(String pay_data) {
        this.pay_data = pay_data;
    }
}

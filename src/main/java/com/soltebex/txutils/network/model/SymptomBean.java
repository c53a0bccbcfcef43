/*
 * A symptom's int id and name; an unset id reads as 0.
 */
package com.soltebex.txutils.network.model;

public class SymptomBean extends BaseBean {

    private int symptom_id;
    private String symptom_name;

    public int getSymptom_id() {
        return symptom_id;
    }

    public String getSymptom_name() {
        return symptom_name;
    }
}

/*
 * Response data holding a patient code and a message, both strings that are only read through
 * getters.
 */
package com.soltebex.txutils.network.model;

public class AddFamilyBean extends BaseBean {

    private String patient_code;
    private String message;

    public String getPatient_code() {
        return patient_code;
    }

    public String getMessage() {
        return message;
    }
}

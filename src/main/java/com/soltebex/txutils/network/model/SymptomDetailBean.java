/*
 * Details of one disease: its name, body part, content text and medical department, all strings
 * with getters only.
 */
package com.soltebex.txutils.network.model;

public class SymptomDetailBean extends BaseBean {

    private String disease_name;
    private String part;
    private String content;
    private String medical_dept;

    public String getDisease_name() {
        return disease_name;
    }

    public String getPart() {
        return part;
    }

    public String getContent() {
        return content;
    }

    public String getMedical_dept() {
        return medical_dept;
    }
}

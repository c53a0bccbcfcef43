/*
 * Holds the full detail of one physical examination: identity and unit fields, projects,
 * suggestions, a summary and a PDF address, all Strings returned exactly as stored. It shares
 * date, id_card and physical_code with PhysicalBean, so a code read from a summary record can be
 * matched against a detail's code with String.equals. Every field is null until set.
 */
package com.soltebex.txutils.network.model;

public class PhysicalDetailBean extends BaseBean {
    private String date;
    private String id_card;
    /**
     * pdf_url is plain text; nothing here parses or checks it, so a malformed or empty value is
     * returned unchanged.
     */
    private String pdf_url;
    private String physical_code;
    /**
     * projects is a single String rather than a list, so any split into separate items is left to
     * the caller.
     */
    private String projects;
    private String suggestions;
    private String summary;
    private String unit_name;
    private String unit_number;
    private String patient_name;

    public String getDate() {
        return date;
    }

    public String getId_card() {
        return id_card;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public String getPhysical_code() {
        return physical_code;
    }

    public String getProjects() {
        return projects;
    }

    public String getSuggestions() {
        return suggestions;
    }

    public String getSummary() {
        return summary;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getUnit_number() {
        return unit_number;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public void setPhysical_code(String physical_code) {
        this.physical_code = physical_code;
    }

    public void setProjects(String projects) {
        this.projects = projects;
    }

    public void setSuggestions(String suggestions) {
        this.suggestions = suggestions;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setUnit_number(String unit_number) {
        this.unit_number = unit_number;
    }
}

/*
 * Holds one prescribed-drug line as fourteen independent text fields with plain getters and
 * setters. Reads return exactly what was last set, or null if nothing was set.
 */
package com.soltebex.txutils.network.model;

/**
 * Extends nothing but Object, unlike MedicineNoBean, so it carries only the fields declared here.
 */
public class MedicineRecordBean {




	private String adminstration;

	/**
	 * Quantity is kept as text; tot_cost and unit_price below are also text, and the class never
	 * derives one from the others.
	 */
	private String amount;

	private String diagnosis;

	private String doctor_code;

	private String doctor_name;

	private String dosage;

	private String drug_name;

	private String drug_spec;

	/**
	 * frequency and frequency_name are separate fields, and setting one leaves the other
	 * unchanged, so a caller that updates one must update the other itself.
	 */
	private String frequency;

	private String frequency_name;

	private String patient_code;

	private String register_id;

	/**
	 * Not computed from amount and unit_price. For example, with amount "2" and unit_price "3.5",
	 * tot_cost stays whatever was last set, possibly null, until setTot_cost is called.
	 */
	private String tot_cost;

	private String unit_price;

	public String getAdminstration() {
		return adminstration;
	}

	public String getAmount() {
		return amount;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public String getDoctor_code() {
		return doctor_code;
	}

	public String getDoctor_name() {
		return doctor_name;
	}

	public String getDosage() {
		return dosage;
	}

	public String getDrug_name() {
		return drug_name;
	}

	public String getDrug_spec() {
		return drug_spec;
	}

	public String getFrequency() {
		return frequency;
	}

	public String getFrequency_name() {
		return frequency_name;
	}

	public String getPatient_code() {
		return patient_code;
	}

	public String getRegister_id() {
		return register_id;
	}

	public String getTot_cost() {
		return tot_cost;
	}

	public String getUnit_price() {
		return unit_price;
	}

	public void setAdminstration(String adminstration) {
		this.adminstration = adminstration;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public void setDoctor_code(String doctor_code) {
		this.doctor_code = doctor_code;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}

	public void setDosage(String dosage) {
		this.dosage = dosage;
	}

	public void setDrug_name(String drug_name) {
		this.drug_name = drug_name;
	}

	public void setDrug_spec(String drug_spec) {
		this.drug_spec = drug_spec;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public void setFrequency_name(String frequency_name) {
		this.frequency_name = frequency_name;
	}

	public void setPatient_code(String patient_code) {
		this.patient_code = patient_code;
	}

	public void setRegister_id(String register_id) {
		this.register_id = register_id;
	}

	public void setTot_cost(String tot_cost) {
		this.tot_cost = tot_cost;
	}

	public void setUnit_price(String unit_price) {
		this.unit_price = unit_price;
	}
}

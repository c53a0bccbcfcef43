/*
 * Holds one medicine entry as ten text fields, each with a getter that returns the stored value
 * and a setter that replaces it. Nothing is validated, converted or defaulted, so a field that was
 * never set reads back as null.
 */
package com.soltebex.txutils.network.model;

public class MedicineNoBean extends BaseBean {

	/**
	 * Stored as text, not as a number, so a caller that sums or compares amounts must parse it and
	 * handle null or non-numeric text itself.
	 */
	private String amount;
	private String branch_name;
	private String card_number;
	private String name;
	private String patient_name;
	private String sample_no;
	private String time;
	private String unit;
	private String usage;
	private String way;

	public String getAmount() {
		return amount;
	}

	public String getBranch_name() {
		return branch_name;
	}

	public String getCard_number() {
		return card_number;
	}

	public String getName() {
		return name;
	}

	public String getPatient_name() {
		return patient_name;
	}

	public String getSample_no() {
		return sample_no;
	}

	public String getTime() {
		return time;
	}

	public String getUnit() {
		return unit;
	}

	public String getUsage() {
		return usage;
	}

	public String getWay() {
		return way;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranch_name(String branch_name) {
		this.branch_name = branch_name;
	}

	public void setCard_number(String card_number) {
		this.card_number = card_number;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}

	public void setSample_no(String sample_no) {
		this.sample_no = sample_no;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public void setWay(String way) {
		this.way = way;
	}
}

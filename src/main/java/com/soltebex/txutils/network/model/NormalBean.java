/*
 * Holds a department-related record as five text fields and an int id, with plain getters and
 * setters. id reads 0 until set and the text fields read null.
 */
package com.soltebex.txutils.network.model;

public class NormalBean extends BaseBean {

	private String date;
	private String dept_id;
	private String dept_name;
	private String dept_type;
	private int id;
	private String real;

	public String getDate() {
		return date;
	}

	public String getDept_id() {
		return dept_id;
	}

	public String getDept_name() {
		return dept_name;
	}

	public String getDept_type() {
		return dept_type;
	}

	public int getId() {
		return id;
	}

	public String getReal() {
		return real;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDept_id(String dept_id) {
		this.dept_id = dept_id;
	}

	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}

	public void setDept_type(String dept_type) {
		this.dept_type = dept_type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setReal(String real) {
		this.real = real;
	}
}

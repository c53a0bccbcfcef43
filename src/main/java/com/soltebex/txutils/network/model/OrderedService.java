/*
 * Holds one booked service as text times, names and a title, plus three int fields: half, order_id
 * and state. Times stay as strings, so comparing or sorting by them needs parsing by the caller.
 * The int fields read 0 until set.
 */
package com.soltebex.txutils.network.model;

public class OrderedService extends BaseBean {

	private String doctor_name;
	private String end_time;
	private String exec_time;
	/**
	 * An int whose values the class does not interpret; it defaults to 0.
	 */
	private int half;
	private int order_id;
	private String patient_name;
	private String register_time;
	private String start_time;
	/**
	 * The class stores this value but does not read it. OrderedServiceResult groups items into
	 * separate lists without consulting it.
	 */
	private int state;
	private String title;

	public String getDoctor_name() {
		return doctor_name;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getExec_time() {
		return exec_time;
	}

	public int getHalf() {
		return half;
	}

	public int getOrder_id() {
		return order_id;
	}

	public String getPatient_name() {
		return patient_name;
	}

	public String getRegister_time() {
		return register_time;
	}

	public String getStart_time() {
		return start_time;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setExec_time(String exec_time) {
		this.exec_time = exec_time;
	}

	public void setHalf(int half) {
		this.half = half;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}

	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

/*
 * Holds one sent notification with counts of how its receivers responded. The count fields are
 * independent ints, so nothing keeps receiver_total equal to receiver_is_confirmed plus
 * receiver_no_confirmed. For example, totals of 10, 7 and 3 line up only if those exact values
 * were set.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class NotifiSendedBean extends BaseBean {

	private String content;
	private String create_time;
	private int feedback;
	private int id;
	/**
	 * The getter returns this same list reference, not a copy, and it is null until setImgs is
	 * called.
	 */
	private List<String> imgs;
	/**
	 * Set separately from receiver_total. Reading 0 can mean either a real zero or a value that
	 * was never set.
	 */
	private int receiver_is_confirmed;
	private int receiver_no_confirmed;
	private int receiver_total;
	private String title;
	private List<String> voices;

	public String getContent() {
		return content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public int getFeedback() {
		return feedback;
	}

	public int getId() {
		return id;
	}

	public List<String> getImgs() {
		return imgs;
	}

	public int getReceiver_is_confirmed() {
		return receiver_is_confirmed;
	}

	public int getReceiver_no_confirmed() {
		return receiver_no_confirmed;
	}

	public int getReceiver_total() {
		return receiver_total;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getVoices() {
		return voices;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setFeedback(int feedback) {
		this.feedback = feedback;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}

	public void setReceiver_is_confirmed(int receiver_is_confirmed) {
		this.receiver_is_confirmed = receiver_is_confirmed;
	}

	public void setReceiver_no_confirmed(int receiver_no_confirmed) {
		this.receiver_no_confirmed = receiver_no_confirmed;
	}

	public void setReceiver_total(int receiver_total) {
		this.receiver_total = receiver_total;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVoices(List<String> voices) {
		this.voices = voices;
	}
}

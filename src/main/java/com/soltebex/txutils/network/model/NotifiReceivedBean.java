/*
 * Holds one received notification: text fields, an int confirmation flag and two lists of strings.
 * The list getters return the stored list reference, so a caller that changes the returned list
 * changes the bean's contents.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class NotifiReceivedBean extends BaseBean {

	private String content;
	private String create_time;
	private int id;
	/**
	 * imgs and voices are independent lists; either can be null or empty regardless of the other.
	 */
	private List<String> imgs;
	/**
	 * An int, not a boolean, and it defaults to 0 until set.
	 */
	private int is_confirmed;
	private String title;
	private List<String> voices;

	public String getContent() {
		return content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public int getId() {
		return id;
	}

	public List<String> getImgs() {
		return imgs;
	}

	public int getIs_confirmed() {
		return is_confirmed;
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

	public void setId(int id) {
		this.id = id;
	}

	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}

	public void setIs_confirmed(int is_confirmed) {
		this.is_confirmed = is_confirmed;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVoices(List<String> voices) {
		this.voices = voices;
	}
}

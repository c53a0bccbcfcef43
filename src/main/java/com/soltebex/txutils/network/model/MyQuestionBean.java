/*
 * Holds one survey question with its answer data: four int fields and two text fields, each with a
 * plain getter and setter. The int fields read 0 until set, and the text fields read null.
 */
package com.soltebex.txutils.network.model;

public class MyQuestionBean extends BaseBean {

	/**
	 * An int flag whose meaning the class does not interpret. Like score, it defaults to 0.
	 */
	private int confirm;
	private String content;
	private int score;
	private int survey_id;
	private String title;
	private int visit_id;

	public int getConfirm() {
		return confirm;
	}

	public String getContent() {
		return content;
	}

	public int getScore() {
		return score;
	}

	public int getSurvey_id() {
		return survey_id;
	}

	public String getTitle() {
		return title;
	}

	public int getVisit_id() {
		return visit_id;
	}

	public void setConfirm(int confirm) {
		this.confirm = confirm;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setSurvey_id(int survey_id) {
		this.survey_id = survey_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisit_id(int visit_id) {
		this.visit_id = visit_id;
	}
}

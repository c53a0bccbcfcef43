/*
 * Plain holder for an error's description and web URL, both null until their setters run.
 */
package com.youku.player.base;

public class PlayerErrorInfo {
	private String desc;
	private String weburl;

	public String getDesc() {
		return desc;
	}

	public String getWebUrl() {
		return weburl;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setWebUrl(String weburl) {
		this.weburl = weburl;
	}

}

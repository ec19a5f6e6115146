/*
 * Holds a userNum and a content string with plain accessors; unlike the other beans shown, it
 * extends no base class.
 */
package com.chinamobile.outbound.model;

public class PreviewBean {
	private String userNum;
	private String content;

	public String getContent() {
		return content;
	}

	public String getUserNum() {
		return userNum;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUserNum(String userNum) {
		this.userNum = userNum;
	}
}

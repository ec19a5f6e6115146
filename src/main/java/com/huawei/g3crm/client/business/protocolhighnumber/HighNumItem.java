/*
 * A serializable pair of a page element id and the HTML to put into that element. A list of these
 * arrives through an intent extra and fills the protocol template.
 */
package com.huawei.g3crm.client.business.protocolhighnumber;

import java.io.Serializable;

public class HighNumItem implements Serializable{
	private String elementId;
	private String html;

	public HighNumItem(String elementId, String html) {
		this.elementId = elementId;
		this.html = html;
	}

	public String getElementId() {
		return elementId;
	}

	public String getHtml() {
		return html;
	}
}

/*
 * Holds the single payModeId value named in its response comment; the getter returns null until it
 * is set.
 */
package com.chinamobile.outbound.model;

/**
 * 
 * 用户主副卡关系绑定
 *
 */
public class CheckIDInfoAndMasterMobileNumberBean {
	/**
	 * response->payModeId
	 */
	private String payModeId;

	public String getPayModeId() {
		return payModeId;
	}

	public void setPayModeId(String payModeId) {
		this.payModeId = payModeId;
	}
	
	
}

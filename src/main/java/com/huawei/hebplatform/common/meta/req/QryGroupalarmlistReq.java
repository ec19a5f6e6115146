/*
 * Holds the parameters of a group alarm list query for a single group, alongside the same channel
 * id, requester number, public parameter and region fields as the count request, each a string
 * with a getter and setter.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryGroupalarmlistReq extends BaseRequestHB{
	private String channelid = "bsacHeHuiAPP";
	/* 请求方号码 */
	private String operid ;
	/* 公共参数 */
	private String publicparam ;
	/* 区号 */
	private String region;
	/**
	 * One group id, where the count request takes a group list string.
	 */
	private String groupid ;
	
	public String getChannelid() {
		return channelid;
	}
	public String getOperid() {
		return operid;
	}
	public String getPublicparam() {
		return publicparam;
	}
	public String getRegion() {
		return region;
	}
	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}
	public void setOperid(String operid) {
		this.operid = operid;
	}
	public void setPublicparam(String publicparam) {
		this.publicparam = publicparam;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getGroupid() {
		return groupid;
	}
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	
}

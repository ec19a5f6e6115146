/*
 * Carries the parameters of a group alarm count query: a channel id preset to a fixed default, a
 * group list, the requester's number, a public parameter and a region code, each held as a private
 * string with a plain getter and setter.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryGroupalarmcntReq extends BaseRequestHB{
	/**
	 * Preset so callers need not set it; setChannelid replaces it.
	 */
	private String channelid = "bsacHeHuiAPP" ;
	private String grouplist ; 
	/* 请求方号码 */
	private String operid ;
	/* 公共参数 */
	private String publicparam ;
	/* 区号 */
	private String region;

	
	public String getChannelid() {
		return channelid;
	}
	public String getGrouplist() {
		return grouplist;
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
	public void setGrouplist(String grouplist) {
		this.grouplist = grouplist;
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

}

/*
 * Targets queryRoamDetail on SubsAuthService, sending a channel id, an ext1 value, an operator id,
 * a region code, and a roaming country and province. Every field is a private string with a getter
 * and setter and stays null until set.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/**
 * 用户身份认证-查询用户漫游详情
 */
public class QueryRoamDetailReq extends BaseRequestOpen {
	
	private String channelid;

	private String ext1;

	private String operid;

	private String region;

	private String roamCountry;

	/**
	 * The field and its accessors keep the spelling roamProvice, so getRoamProvice and
	 * setRoamProvice are the names to call.
	 */
	private String roamProvice;
	
	/**
	 * Passes its own class and the tagset, crset pair to the base constructor.
	 */
	public QueryRoamDetailReq() {
		super(QueryRoamDetailReq.class, new String[] {"tagset", "crset"});
	}

	public String getChannelid() {
    	return channelid;
    }

	public String getExt1() {
    	return ext1;
    }
	
	public String getOperid() {
    	return operid;
    }
	
	public String getRegion() {
    	return region;
    }

	public String getRoamCountry() {
    	return roamCountry;
    }
	
	public String getRoamProvice() {
    	return roamProvice;
    }
	
	public void setChannelid(String channelid) {
    	this.channelid = channelid;
    }

	public void setExt1(String ext1) {
    	this.ext1 = ext1;
    }
	
	public void setOperid(String operid) {
    	this.operid = operid;
    }
	
	public void setRegion(String region) {
    	this.region = region;
    }
	
	public void setRoamCountry(String roamCountry) {
    	this.roamCountry = roamCountry;
    }
	
	public void setRoamProvice(String roamProvice) {
    	this.roamProvice = roamProvice;
    }
	
	@Override
	protected String getBelongServece() {
		return "SubsAuthService";
	}
	@Override
	protected String getMethod() {
		return "queryRoamDetail";
	}
	

}

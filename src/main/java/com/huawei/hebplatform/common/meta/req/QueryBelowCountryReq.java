/*
 * Targets queryBelowCountry on UserQueryService, sending a channel id, a latitude, a longitude and
 * an operator id. All four are private strings with plain getters and setters and start null,
 * unlike requests that preset a channel id.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/**
 * 空码开通临时请求的默认的国家
 */
public class QueryBelowCountryReq extends BaseRequestOpen {

	private String channelid;

	/**
	 * Coordinates stay strings, so the caller picks their text format; nothing here parses or
	 * range-checks them.
	 */
	private String lat;
	private String lon;
	private String operid;
	
	
	public QueryBelowCountryReq() {
		super(QueryBelowCountryReq.class, new String[] {"tagset", "crset"});
	}

	@Override
	protected String getBelongServece() {
		return "UserQueryService";
	}

	@Override
	protected String getMethod() {
		return "queryBelowCountry";
	}
	
	public String getChannelid() {
    	return channelid;
    }
	
	public String getLat() {
    	return lat;
    }

	public String getLon() {
    	return lon;
    }
	
	public String getOperid() {
    	return operid;
    }
	
	public void setChannelid(String channelid) {
    	this.channelid = channelid;
    }
	
	public void setLat(String lat) {
    	this.lat = lat;
    }
	
	public void setLon(String lon) {
    	this.lon = lon;
    }
	
	public void setOperid(String operid) {
    	this.operid = operid;
    }
	
	

}

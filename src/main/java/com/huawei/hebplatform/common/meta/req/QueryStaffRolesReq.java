/*
 * Targets queryStaffRoles on UserQueryService for one staff id, with the channel id preset to a
 * fixed default that setCHANNELID can replace.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QueryStaffRolesReq extends BaseRequestOpen {
	private String CHANNELID="bsacG3CRM";
	/**
	 * Null until setSTAFFID is called, so a caller must set it for every query.
	 */
	private String STAFFID;
	public QueryStaffRolesReq() {
		super(QueryStaffRolesReq.class, new String[] {"tagset", "crset"});
	}

	public String getCHANNELID() {
		return CHANNELID;
	}

	public String getSTAFFID() {
		return STAFFID;
	}

	public void setCHANNELID(String CHANNELID) {
		this.CHANNELID = CHANNELID;
	}

	public void setSTAFFID(String STAFFID) {
		this.STAFFID = STAFFID;
	}

	@Override
	protected String getBelongServece() {
		return "UserQueryService";
	}

	@Override
	protected String getMethod() {
		return "queryStaffRoles";
	}
}

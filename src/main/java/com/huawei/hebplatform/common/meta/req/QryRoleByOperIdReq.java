/*
 * Targets QryRoleByOperId on SubsAuthService with private OPERID and ROLEID behind getters and
 * setters; it declares no constructor, so Java calls the base type's no-argument one.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryRoleByOperIdReq extends BaseRequestOpen {
	
	private String OPERID;
	private String ROLEID;
	
	public String getOPERID() {
		return OPERID;
	}
	public String getROLEID() {
		return ROLEID;
	}
	public void setOPERID(String oPERID) {
		OPERID = oPERID;
	}
	public void setROLEID(String rOLEID) {
		ROLEID = rOLEID;
	}
	
	@Override
	protected String getBelongServece (){
		return "SubsAuthService";
	}
	
	@Override
	protected String getMethod () {
		return "QryRoleByOperId";
	}
}

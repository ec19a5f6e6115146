/*
 * Targets qryIsZWPerson on SubsAuthService, sending region, recopid, CHANNELID and PUBLICPARAM as
 * public fields that start as empty strings rather than null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/**
 * 是否需要展处人员号码权限
 */
public class QryIsZWPersonReq extends BaseRequestOpen {
	
	public String region ="";
	public String recopid ="";
	public String CHANNELID ="";
	public String PUBLICPARAM ="";
	

	public QryIsZWPersonReq() {
		// Passes its own class and the names tagset and crset to the base constructor.
		super(QryIsZWPersonReq.class, new String[] {"tagset","crset"});
	}

	@Override
	protected String getBelongServece() {
		return "SubsAuthService";
	}

	@Override
	protected String getMethod() {
		return "qryIsZWPerson";
	}
	
	



}

/*
 * Targets qryNotifyContent on SubsAuthService with an operator id and a region, both public fields
 * left null until assigned.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryNotifyContentReq extends BaseRequestOpen {
	public String operid;
	
	public String region;

	public QryNotifyContentReq() {
		// Same tagset and crset pair as the sibling open requests.
		super(QryNotifyContentReq.class,new String[]{"tagset", "crset"});
	}

	@Override
	protected String getBelongServece() {
		return "SubsAuthService";
	}

	@Override
	protected String getMethod() {
		return "qryNotifyContent";
	}



}

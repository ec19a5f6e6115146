/*
 * Targets qryZYZXUseKey on SubsAuthService with CHANNELID and KEYTYPE as public fields, both empty
 * strings until a caller assigns them.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryZYZXUseKeyReq extends BaseRequestOpen {
	public String CHANNELID="";
	public String KEYTYPE="";

	public QryZYZXUseKeyReq() {
		super(QryZYZXUseKeyReq.class,new String[]{"tagset","crset"});
	}

	@Override
	protected String getBelongServece() {
		return "SubsAuthService";
	}

	@Override
	protected String getMethod() {
		return "qryZYZXUseKey";
	}


}

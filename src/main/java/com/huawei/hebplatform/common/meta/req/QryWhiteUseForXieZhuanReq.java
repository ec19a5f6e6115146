/*
 * Targets qryWhiteUseForXIEZHUAN on UserQueryService with a region and an operator id; both are
 * private and have setters only, so callers write them but this class offers no way to read them
 * back.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryWhiteUseForXieZhuanReq extends BaseRequestOpen {


	private String region;
	private String operid;

	public QryWhiteUseForXieZhuanReq() {
		super(QryWhiteUseForXieZhuanReq.class, new String[] {"tagset","crset"});
	}

	public void setOperid(String operid) {
		this.operid = operid;
	}
	public void setRegion(String region) {
		this.region = region;
	}

	@Override
	protected String getBelongServece() {
		return "UserQueryService";
	}

	@Override
	protected String getMethod() {
		return "qryWhiteUseForXIEZHUAN";
	}
}

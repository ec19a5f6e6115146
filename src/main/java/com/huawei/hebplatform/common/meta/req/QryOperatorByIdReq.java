/*
 * Targets qryOperatorById on SubsAuthService, sending OPERID, CHANNELID and PUBLICPARAM as public
 * fields left null until assigned.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryOperatorByIdReq extends BaseRequestOpen{
	/**
	 * 用户Id
	 */
	public String OPERID;
	public String CHANNELID;
	public String PUBLICPARAM;

	public QryOperatorByIdReq() {
		// Hands its own class and the tagset, crset pair to the base constructor.
		super(QryOperatorByIdReq.class,new String[]{"tagset", "crset"});
	}

	@Override
	protected String getBelongServece() {
		return "SubsAuthService";
	}

	@Override
	protected String getMethod() {
		return "qryOperatorById";
	}
}

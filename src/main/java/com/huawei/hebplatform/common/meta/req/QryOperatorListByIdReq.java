/*
 * Batch lookup for qryOperatorListById on SubsAuthService: the caller fills OPERINFOS with one Opr
 * per operator, each pairing an operator id with a resource id, next to channel and
 * public-parameter strings that default to empty.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

import java.util.List;

/**
 * 批量查询员工信息
 */
public class QryOperatorListByIdReq extends BaseRequestOpen {
	public String CHANNELID="";
	public String PUBLICPARAM="";
	public List<Opr> OPERINFOS;

	public QryOperatorListByIdReq() {
		super(QryOperatorByIdReq.class,new String[]{"tagset", "crset"});
	}

	@Override
	protected String getBelongServece() {
		return "SubsAuthService";
	}

	@Override
	protected String getMethod() {
		return "qryOperatorListById";
	}



	/**
	 * Built only through its two-argument constructor, so both ids are given together, though
	 * either may be null.
	 */
	public static class Opr{
		public String OPERID;
		public String RESID;

		public Opr(String OPERID,String RESID){
			this.OPERID = OPERID;
			this.RESID = RESID;
		}
	}
}

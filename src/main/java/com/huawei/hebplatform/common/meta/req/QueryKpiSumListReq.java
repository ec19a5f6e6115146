/*
 * Targets queryKpiSumList on ZSTService with one organisation id, ORGID, which has a setter but no
 * getter here.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/**
 * 查询关键绩效指标
 */
public class QueryKpiSumListReq extends BaseRequestOpen {

	private String ORGID;
	
	public QueryKpiSumListReq() {
		// Passes the tagset, crset pair like the other open requests.
		super(QueryKpiSumListReq.class, new String[]{"tagset", "crset"});
	}

	public void setORGID(String ORGID) {
		this.ORGID = ORGID;
	}

	@Override
	protected String getBelongServece() {
		return "ZSTService";
	}

	@Override
	protected String getMethod() {
		return "queryKpiSumList";
	}
}

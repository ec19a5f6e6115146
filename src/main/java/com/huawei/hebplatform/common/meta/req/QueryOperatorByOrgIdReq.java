/*
 * Targets QueryOperatorByOrgId on UserQueryService for the operators under one ORGID and REGION, a
 * page at a time.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QueryOperatorByOrgIdReq extends BaseRequestOpen {
	public String ORGID;

	public String REGION;

	/**
	 * Paging defaults to page 1 with 20 rows; both are strings, so callers overwrite them with
	 * text such as "2".
	 */
	public String PAGENUM="1";

	public String ROWCOUNT="20";

	public QueryOperatorByOrgIdReq() {
		super(QueryOperatorByOrgIdReq.class, new String[] {"tagset", "crset"});
	}
	@Override
	protected String getBelongServece() {
		return "UserQueryService";
	}
	
	@Override
	protected String getMethod() {
		return "QueryOperatorByOrgId";
	}
	


}

/*
 * Request with type 50, the same value BaseRequestCrm returns when crm2ebus is enabled; paging
 * calls are ignored.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.http.request.PageSettable;
import com.huawei.gdesoptype.framework.net.params.BaseRequest;

public class BaseRequestDubbo extends BaseRequest implements PageSettable {

	@Override
	public int getReqType() {
		return 50;
	}

	@Override
	public void setCurrentPage(int currPage, int pageSize) {
	}

}

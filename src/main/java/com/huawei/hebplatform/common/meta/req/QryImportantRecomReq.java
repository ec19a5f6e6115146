/*
 * Request carrying a single type string, assigned through setType.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryImportantRecomReq extends BaseRequestHB {
	private String type;
	public void setType(String type){
		this.type=type;
	}

}

/*
 * Request whose only override sets its type to 60.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.framework.net.params.BaseRequest;

public class BaseRequestHB extends BaseRequest {

	@Override
	public int getReqType() {
		return 60;
	}
}

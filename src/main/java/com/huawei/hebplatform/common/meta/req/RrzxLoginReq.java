/*
 * Carries a username and a params string as public fields for a login call.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class RrzxLoginReq  extends BaseRequestHB {
	public String params;
	public String username;
}

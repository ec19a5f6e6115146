/*
 * Request extending BaseRequestHB that declares no fields of its own.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class GetResourceListReq extends BaseRequestHB{
}

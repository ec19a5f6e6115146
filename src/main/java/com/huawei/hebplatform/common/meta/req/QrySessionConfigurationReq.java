/*
 * Adds no fields to its base request type, serving as a distinct type.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QrySessionConfigurationReq extends BaseRequestHB {
}

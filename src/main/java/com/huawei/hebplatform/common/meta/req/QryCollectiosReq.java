/*
 * Declares no fields of its own, so it carries only what BaseRequestHB provides.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryCollectiosReq extends BaseRequestHB {

}

/*
 * Carries a single public OPERID string for the account-ownership query, and toString prints it
 * quoted, or null if unset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/**
 * 描述: 查询账号的归属
 */
public class QryAccountRegionReq extends BaseRequestHB {
    public String OPERID;

    @Override
    public String toString() {
        return "QryAccountRegionReq{" +
                "OPERID='" + OPERID + '\'' +
                '}';
    }
}

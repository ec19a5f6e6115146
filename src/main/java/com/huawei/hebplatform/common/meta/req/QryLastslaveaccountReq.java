/*
 * Request bean extending BaseRequestHB whose only own field is an account string, held through
 * plain accessors.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/**
 * 查询上次渠道代办员.
 */
public class QryLastslaveaccountReq extends BaseRequestHB {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

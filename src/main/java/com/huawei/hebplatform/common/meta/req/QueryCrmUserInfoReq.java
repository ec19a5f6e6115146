/*
 * Request bean extending BaseRequestHB that adds a single account string with a getter and a
 * setter.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/**
 * 查询crm用户信息（按装维账号）
 */
public class QueryCrmUserInfoReq extends BaseRequestHB {

    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

/*
 * Carries a slave account, account and resource id as plain strings with a getter and setter for
 * each, and does no validation.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class UpdateLastslaveaccountReq extends BaseRequestHB {

    /**
     * Setters accept null and any text, so an unset field stays null in the request.
     */
    private String slaveaccount;
    private String account;
    private String resid;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getResid() {
        return resid;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public String getSlaveaccount() {
        return slaveaccount;
    }

    public void setSlaveaccount(String slaveaccount) {
        this.slaveaccount = slaveaccount;
    }
}

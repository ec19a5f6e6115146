/*
 * Carries two strings, resid and slaveaccount, each exposed through a plain getter and setter and
 * null until set.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * 查询上次渠道代办员 返回.
 */
public class QryLastslaveaccountResp {
    private String resid;
    private String slaveaccount;

    public String getResid() {
        return resid;
    }

    public String getSlaveaccount() {
        return slaveaccount;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public void setSlaveaccount(String slaveaccount) {
        this.slaveaccount = slaveaccount;
    }
}

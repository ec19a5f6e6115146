/*
 * Carries five read-only strings: resid, master, region, operid and ssotoken. No setter or
 * constructor assigns them, so they stay null unless filled from outside the class.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * 查询crm用户信息
 */
public class QueryCrmUserInfoResp {

    /**
     * master : 1
     * region : null
     * operid : 100026
     */

    private String resid;
    private String master;
    private String region;
    private String operid;
    private String ssotoken;

    public String getResid() {
        return resid;
    }

    public String getMaster() {
        return master;
    }

    public String getRegion() {
        return region;
    }

    public String getOperid() {
        return operid;
    }

    public String getSsotoken() {
        return ssotoken;
    }
}

/*
 * Certificate-verification request with public fields for credentials, challenge, signature and
 * device details, assigned directly by callers.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class VerifyCertReq extends BaseRequestHB {

    public String master;
    public String password;
    public String challenge;
    public String signValue;
    public String loginIp;
    /**
     * loginIpv6 and terminal start as empty strings rather than null, so unset they print as '' in
     * toString, while the other unset fields print as null.
     */
    public String loginIpv6 = "";
    public String sendMsg;
    public String terminal = "";
    public String osVersion;
    public String imei;
    public String resId;
    public String startime;

    /**
     * Every field except startime appears in this text; the password only as asterisks.
     */
    @Override
    public String toString() {
        return "VerifyCertReq{" +
                "master='" + master + '\'' +
                ", password='******'" +
                ", challenge='" + challenge + '\'' +
                ", signValue='" + signValue + '\'' +
                ", loginIp='" + loginIp + '\'' +
                ", loginIpv6='" + loginIpv6 + '\'' +
                ", sendMsg='" + sendMsg + '\'' +
                ", terminal='" + terminal + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", imei='" + imei + '\'' +
                ", resId='" + resId + '\'' +
                '}';
    }
}

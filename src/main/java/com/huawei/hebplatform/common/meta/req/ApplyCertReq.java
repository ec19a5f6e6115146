/*
 * BaseRequestHB request body whose public fields the caller fills; loginIpv6 and terminal start as
 * empty strings rather than null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/**
 * 凭证申请请求体
 */

public class ApplyCertReq extends BaseRequestHB {
    public String master;
    public String p10;// Base64编码的证书请求，请求标准符合x.509
    public String password;
    public String loginIp;
    public String loginIpv6 = "";//暂时传空
    public String terminal = "";//暂时传空
    public String osVersion;
    public String imei;
    public String resId;

    @Override
    public String toString() {
        // Prints every field except the password, which appears as a fixed mask, so the real
        // password never reaches the returned text; p10 is printed in full.
        return "ApplyCertReq{" +
                "master='" + master + '\'' +
                ", p10='" + p10 + '\'' +
                ", password='******'" +
                ", loginIp='" + loginIp + '\'' +
                ", loginIpv6='" + loginIpv6 + '\'' +
                ", terminal='" + terminal + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", imei='" + imei + '\'' +
                ", resId='" + resId + '\'' +
                '}';
    }
}
